/*
 * Shows a grid of twelve tappable signs for finance and career readings. onCreate sets the layout,
 * binds the clicks, sets the image header and then loads the sign list and the detail intent. Each
 * tap puts one ZodiacSign from that list into the intent as EXTRA_CUNG and opens
 * FinanceCareerDetailActivity, which reads the same key. Clicks depend on initData having run,
 * because they use both fields.
 */
package vn.net.zalnenor.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.model.ZodiacSign;
import vn.net.zalnenor.base.util.DataReader;

public class FinanceCareerActivity extends BaseActivity {
	/**
	 * Position N-1 belongs to the button cungN. If the file yields fewer than twelve entries, the
	 * higher buttons throw IndexOutOfBoundsException.
	 */
	private List<ZodiacSign> horoscopes;
	/**
	 * A single intent is reused for every tap; putExtra replaces the same key each time, so each
	 * launch carries only the sign just tapped.
	 */
	private Intent detailIntent;

	@OnClick({R.id.cung1})
	public void doClickCung1() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(0));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung10})
	public void doClickCung10() {
		// Button numbers start at 1 and list positions at 0, so cung10 reads index 9.
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(9));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung11})
	public void doClickCung11() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(10));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung12})
	public void doClickCung12() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(11));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung2})
	public void doClickCung2() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(1));
		startActivity(detailIntent);
	}


	@OnClick({R.id.cung3})
	public void doClickCung3() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(2));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung4})
	public void doClickCung4() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(3));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung5})
	public void doClickCung5() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(4));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung6})
	public void doClickCung6() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(5));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung7})
	public void doClickCung7() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(6));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung8})
	public void doClickCung8() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(7));
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung9})
	public void doClickCung9() {
		detailIntent.putExtra("EXTRA_CUNG", horoscopes.get(8));
		startActivity(detailIntent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout reused here must contain the cung1 to cung12 ids and the image header ids
		// that the bound methods and setupHeaderWithImage look up.
		setContentView(R.layout.activity_love_horoscope);
		ButterKnife.bind(this);
		
		setupHeaderView();
		prepareViews();
		initData();
		prepareNothing();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initData() {
		detailIntent = new Intent(this, FinanceCareerDetailActivity.class);
		// The list comes from DataReader reading this asset path; the click handlers index into
		// the result directly.
		horoscopes = DataReader.getInstance(this).readData("Data/Horoscope2020.strings");
	}

	private void prepareNothing() {

	}

	private void prepareViews() {

	}

	private void setupHeaderView() {
		setupHeaderWithImage(R.drawable.btn_back, R.drawable.title_finance);
		ImageView title = (ImageView) findViewById(R.id.imageTitle);
		// Padding is in raw pixels, 20 above and 20 below, so it does not scale with screen
		// density.
		title.setPadding(0, 20, 0, 20);
	}
}
