/*
 * Lists twelve signs and opens a detail screen for whichever one the user taps. onCreate sets the
 * layout, binds the twelve click handlers and sets the header image. loadSignData then creates the
 * single reusable detail intent and reads the sign list through DataReader from the given file
 * path. Each doClickCungN puts sign N−1 under the EXTRA_CUNG key and starts the detail activity,
 * so loadSignData must have run before any tap.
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

public class HoroscopeActivity extends BaseActivity {

    private List<ZodiacSign> signs;
    /**
     * One intent is shared by all twelve handlers. Each putExtra under the same key replaces the
     * previous sign, so a tap sends only the sign just chosen.
     */
    private Intent detailIntent;
    @OnClick(R.id.cung1)
    public void doClickCung1() {
        // Handler N reads index N−1: for example, cung1 reads index 0 and cung12 reads index 11.
        // The list therefore needs at least twelve entries, or get throws
        // IndexOutOfBoundsException.
        detailIntent.putExtra("EXTRA_CUNG", signs.get(0));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung2)
    public void doClickCung2() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(1));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung3)
    public void doClickCung3() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(2));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung4)
    public void doClickCung4() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(3));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung5)
    public void doClickCung5() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(4));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung6)
    public void doClickCung6() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(5));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung7)
    public void doClickCung7() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(6));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung8)
    public void doClickCung8() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(7));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung9)
    public void doClickCung9() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(8));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung10)
    public void doClickCung10() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(9));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung11)
    public void doClickCung11() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(10));
        startActivity(detailIntent);
    }

    @OnClick(R.id.cung12)
    public void doClickCung12() {
        detailIntent.putExtra("EXTRA_CUNG", signs.get(11));
        startActivity(detailIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_horoscope);
        ButterKnife.bind(this);

        setupTitleImage();
        setupHeader();
        // Runs after ButterKnife.bind but before any click can be handled, since clicks are only
        // delivered on the main thread after onCreate returns.
        loadSignData();
        setupFooter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void loadSignData() {
        detailIntent = new Intent(this, HoroscopeDetailActivity.class);
        signs = DataReader.getInstance(this).readData("Data/Horoscope2020.strings");
    }

    private void setupHeader() {
    }

    private void setupFooter() {
    }

    private void setupTitleImage() {
        setupHeaderWithImage(R.drawable.btn_back, R.drawable.title_horo);
        ImageView imgSlogan = (ImageView) findViewById(R.id.imageTitle);
        // Adds 20 pixels above and below the title image, because setPadding takes raw pixels, not
        // density-independent units.
        imgSlogan.setPadding(0, 20, 0, 20);
    }

}
