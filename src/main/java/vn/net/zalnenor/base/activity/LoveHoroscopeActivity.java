/*
 * Shows a grid of twelve sign buttons and opens LoveHoroscopeDetailActivity for the tapped sign.
 * onCreate sets the header and loads the sign list from a data file. The binder then routes each
 * cungN click to doClickCungN, which puts list entry N-1 into a shared intent as EXTRA_CUNG and
 * starts it.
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

public class LoveHoroscopeActivity extends BaseActivity {

    private List<ZodiacSign> zodiacList;
    /**
     * One intent is reused for every tap; putExtra replaces the EXTRA_CUNG value each time, so
     * only the latest chosen sign is sent.
     */
    private Intent detailIntent;

    private void initData() {
        detailIntent = new Intent(this, LoveHoroscopeDetailActivity.class);

        // The list must hold at least twelve signs in button order; with a shorter list, the
        // higher buttons throw IndexOutOfBoundsException.
        zodiacList = DataReader.getInstance(this).readData("Data/Horoscope2020.strings");
    }

    /**
     * The title image gets 20 pixels of top and bottom padding, in raw pixels rather than
     * density-independent units.
     */
    private void setupTitle() {
        setupHeaderWithImage(R.drawable.btn_back, R.drawable.title_love);
        ((ImageView) findViewById(R.id.imageTitle)).setPadding(0, 20, 0, 20);
    }

    @OnClick(R.id.cung1)
    public void doClickCung1() {
        // Button cungN reads index N-1; for example, cung1 sends item 0 and cung12 sends item 11.
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(0));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung10)
    public void doClickCung10() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(9));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung11)
    public void doClickCung11() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(10));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung12)
    public void doClickCung12() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(11));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung2)
    public void doClickCung2() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(1));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung3)
    public void doClickCung3() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(2));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung4)
    public void doClickCung4() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(3));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung5)
    public void doClickCung5() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(4));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung6)
    public void doClickCung6() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(5));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung7)
    public void doClickCung7() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(6));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung8)
    public void doClickCung8() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(7));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung9)
    public void doClickCung9() {
        detailIntent.putExtra("EXTRA_CUNG", zodiacList.get(8));
        startActivity(detailIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_horoscope);
        ButterKnife.bind(this);

        setupTitle();
        setupReserved();
        // The data loads after ButterKnife.bind, and clicks cannot be delivered before onCreate
        // returns, so every handler finds zodiacList set.
        initData();
        setupPending();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupReserved() {

    }

    private void setupPending() {

    }

}
