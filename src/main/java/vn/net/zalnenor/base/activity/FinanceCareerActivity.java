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

/**
 * Grid of twelve signs. Each tap opens FinanceCareerDetailActivity with the chosen sign.
 */
public class FinanceCareerActivity extends BaseActivity {
	/**
	 * The handlers read indices 0 to 11, so the data file must yield at least twelve entries, in
	 * the grid's order.
	 */
	private List<ZodiacSign> horoscopes;
	private Intent detailIntent;

	@OnClick({R.id.cung1})
	public void doClickCung1() {
		ZodiacSign _horoscope = horoscopes.get(0);
		// The single detailIntent is reused, and putExtra overwrites the sign from the previous
		// tap. The detail screen reads it back with getSerializableExtra under the same key.
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung10})
	public void doClickCung10() {
		ZodiacSign _horoscope = horoscopes.get(9);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung11})
	public void doClickCung11() {
		ZodiacSign _horoscope = horoscopes.get(10);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung12})
	public void doClickCung12() {
		ZodiacSign _horoscope = horoscopes.get(11);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung2})
	public void doClickCung2() {
		ZodiacSign _horoscope = horoscopes.get(1);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}


	@OnClick({R.id.cung3})
	public void doClickCung3() {
		ZodiacSign _horoscope = horoscopes.get(2);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung4})
	public void doClickCung4() {
		ZodiacSign _horoscope = horoscopes.get(3);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung5})
	public void doClickCung5() {
		ZodiacSign _horoscope = horoscopes.get(4);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung6})
	public void doClickCung6() {
		ZodiacSign _horoscope = horoscopes.get(5);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung7})
	public void doClickCung7() {
		ZodiacSign _horoscope = horoscopes.get(6);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung8})
	public void doClickCung8() {
		ZodiacSign _horoscope = horoscopes.get(7);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}

	@OnClick({R.id.cung9})
	public void doClickCung9() {
		ZodiacSign _horoscope = horoscopes.get(8);
		detailIntent.putExtra("EXTRA_CUNG", _horoscope);
		startActivity(detailIntent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_love_horoscope);
		// Binding wires the twelve click handlers. initData still runs before any click is
		// handled, because clicks are delivered on the main thread after onCreate returns.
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
		horoscopes = DataReader.getInstance(this).readData("Data/Horoscope2020.strings");
	}

	private void prepareNothing() {

	}

	private void prepareViews() {

	}

	private void setupHeaderView() {
		setupHeaderWithImage(R.drawable.btn_back, R.drawable.title_finance);
		ImageView title = (ImageView) findViewById(R.id.imageTitle);
		// Padding is in pixels: 20 above and 20 below the title image.
		title.setPadding(0, 20, 0, 20);
	}
}
