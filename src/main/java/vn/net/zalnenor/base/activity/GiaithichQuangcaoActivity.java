/*
 * Shows a three-page swipeable explanation with a dot indicator, and leaves the screen when the
 * user taps either the agree button or the close button. onCreate inflates the layout and binds
 * the two buttons through ButterKnife. It then builds the pager and its adapter, wires the
 * indicator and the click listeners, and sizes the button text. This order matters because the
 * listeners and the text sizing use the views found in the earlier steps. The adapter reads the
 * title and content string arrays once and hands one entry of each, plus a picture, to each page.
 */
package vn.net.zalnenor.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.util.FontSizer;
import vn.net.zalnenor.base.view.fragment.AdPageFragment;
import vn.net.zalnenor.base.view.viewpagerindicator.CirclePageIndicator;

public class GiaithichQuangcaoActivity extends BaseActivity {

	private ViewPager pager;
	private CirclePageIndicator indicator;
	@Bind(R.id.btnAgree)
	Button btnAgree;
	@Bind(R.id.btnClose)
	View btnClose;

	private void setupListeners() {
		indicator.setViewPager(pager);
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The agree button is only shown on the last page
				if (position == 2) {
					btnAgree.setVisibility(View.VISIBLE);
				} else {
					btnAgree.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		btnAgree.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("InlinedApi")
			public void onClick(View v) {
				// Both buttons only run the activity's back handling.
				GiaithichQuangcaoActivity.this.onBackPressed();
			}
		});
		
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("InlinedApi")
			public void onClick(View v) {
				GiaithichQuangcaoActivity.this.onBackPressed();
			}
		});
	}

	private void applyFonts() {
		FontSizer.applyTextSize(this, 12, btnAgree);
	}

	private void initViews() {
		pager = (ViewPager) findViewById(R.id.pager);
		indicator = (CirclePageIndicator) findViewById(R.id.indicator);

		// FragmentPagerAdapter builds each page through getItem when the pager first needs it.
		pager.setAdapter(new AdsPagerAdapter(getSupportFragmentManager()));

		btnAgree.setText("OK, I see");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_giaithich_quangcao);
		ButterKnife.bind(this);

		initViews();
		setupListeners();
		applyFonts();
	}

	private class AdsPagerAdapter extends FragmentPagerAdapter {
        String[] titles;
        String[] contents;

		public AdsPagerAdapter(FragmentManager fm) {
			super(fm);
            // getItem indexes both arrays by page position 0 to 2, so each array needs at least
            // three entries.
            titles = GiaithichQuangcaoActivity.this.getResources().getStringArray(R.array.giaithich_quangcao_title_en);
            contents = GiaithichQuangcaoActivity.this.getResources().getStringArray(R.array.giaithich_quangcao_content_en);
		}

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public Fragment getItem(int pos) {
			// Stays null for any position outside 0 to 2, and getCount keeps the pager from asking
			// for those positions.
			Fragment f = null;

			switch (pos) {
			case 0:
                f = AdPageFragment.newInstance(R.drawable.mobile510_ads_thumb0, titles[pos], contents[pos]);
				break;
			case 1:
                f = AdPageFragment.newInstance(R.drawable.mobile510_ads_thumb1, titles[pos], contents[pos]);
				break;
			case 2:
                f = AdPageFragment.newInstance(R.drawable.mobile510_ads_thumb2, titles[pos], contents[pos]);
				break;
			}

			return f;
		}
	}
}
