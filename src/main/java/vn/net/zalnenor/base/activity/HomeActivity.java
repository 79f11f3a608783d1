/*
 * Home screen with four menu images, each of which opens a different section activity, and a back
 * key that asks for confirmation before leaving. onCreate sets the layout and then lets
 * ButterKnife hook up the menu clicks before the init steps run. Pressing back shows a dialog that
 * cannot be cancelled. Its close button runs the default back behavior, and its other button only
 * dismisses it.
 */
package vn.net.zalnenor.base.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.util.FontSizer;

public class HomeActivity extends BaseActivity {
	@OnClick(R.id.imageViewMenu01)
	public void menu01() {
		startActivity(new Intent(this, HoroscopeActivity.class));
	}

	@OnClick(R.id.imageViewMenu02)
	public void menu02() {
		startActivity(new Intent(this, LoveHoroscopeActivity.class));
	}

	@OnClick(R.id.imageViewMenu03)
	public void menu03() {
		startActivity(new Intent(this, FinanceCareerActivity.class));
	}

	@OnClick(R.id.imageViewMenu04)
	public void menu04() {
		startActivity(new Intent(this, NhipSinhHocActivity.class));
	}

	@Override
	public void onBackPressed() {
		final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
		// With both cancel paths turned off, neither the back key nor an outside touch closes the
		// dialog, so only its two buttons do.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.layout_dialog_close_confirm);
		// A transparent window background plus a full-width layout leaves the dialog's own layout
		// in charge of its look.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		FontSizer.applyTextSize(this, 12, (TextView) dialog.findViewById(R.id.dialogTxt));
		FontSizer.applyTextSize(this, 12, (TextView) dialog.findViewById(R.id.dialogBtnDonotCloseApp));
		FontSizer.applyTextSize(this, 12, (TextView) dialog.findViewById(R.id.dialogBtnCloseApp));

		dialog.findViewById(R.id.dialogBtnCloseApp).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				clearCurrentActivityName();
				// Calls the superclass version directly, because calling this.onBackPressed would
				// show the dialog again instead of leaving.
				HomeActivity.super.onBackPressed();
			}
		});

		dialog.findViewById(R.id.dialogBtnDonotCloseApp).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		ButterKnife.bind(this);

		initState();
		initLayout();
		initAds();
		initTimer();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initLayout() {
	}

	private void initState() {
	}

	private void initAds() {
	}

	private void initTimer() {
	}
}
