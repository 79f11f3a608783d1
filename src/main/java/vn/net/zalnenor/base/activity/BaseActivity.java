/*
 * Base screen that wires shared behaviour into every activity. It binds the in-app billing service
 * in onCreate and unbinds it in onDestroy, caches the application object, and records its own
 * class name as the current screen on resume. It counts user interactions across the whole app to
 * trigger an interstitial and then a rating dialog. It wraps activity starts and back presses with
 * slide animations and switches ads off through AdTransitionHelper. Subclasses set their layout,
 * then call the header setup methods and setupBannerAd, and override onRightAction for the
 * header's right button.
 */
package vn.net.zalnenor.base.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.vending.billing.IInAppBillingService;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.MyApplication;
import vn.net.zalnenor.base.util.AdTransitionHelper;
import vn.net.zalnenor.base.util.DebugLog;
import vn.net.zalnenor.base.util.FontSizer;
import vn.net.zalnenor.base.util.HeaderStyler;

public class BaseActivity extends FragmentActivity {
	/**
	 * Assigned in onCreate; setupBannerAd and onUserInteraction read it, so they depend on
	 * onCreate having run.
	 */
	MyApplication app;
	/**
	 * Set when the billing connection reports connected and cleared on disconnect; null before the
	 * first connection.
	 */
	private IInAppBillingService billingService;
	/**
	 * True only if bindService accepted the request; onDestroy unbinds only in that case, since
	 * unbinding a connection that was never bound throws.
	 */
	private boolean billingBound;
	protected View headerView;
	
	protected void clearCurrentActivityName() {
		getApp().setCurrentActivityName("");
	}
	

	protected MyApplication getApp() {
		return (MyApplication) getApplication();
	}
	
	
	/**
	 * Hook for the header's right button wired in setupHeaderWithText; does nothing unless a
	 * subclass overrides it.
	 */
	protected void onRightAction() {
		
	}
	

	protected void openStorePage() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market scheme opens the store app's page for this package name.
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException exc){
            // Used when no app handles the market scheme; the same listing opens as a web page
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
	}
	
	/**
	 * The layout must contain R.id.layad and R.id.layadDisplay. The holder stays hidden until the
	 * listener's onAdLoaded() callback runs. This listener replaces the one a previous screen set on the
	 * shared banner.
	 */
	protected void setupBannerAd() {
		final LinearLayout layoutAdDisplay = (LinearLayout) findViewById(R.id.layadDisplay);
		
		final FrameLayout adHolder = (FrameLayout) findViewById(R.id.layad);
		adHolder.setVisibility(View.GONE);
		
		app.getBannerAd().setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				adHolder.setVisibility(View.GONE);
			}
			@Override
			public void onAdLoaded() {
				adHolder.setVisibility(View.VISIBLE);
			}
		});
		// The listener is set before attaching because attachBannerAd starts the load whose result
		// the listener reacts to.
		app.attachBannerAd(layoutAdDisplay);
	}

	/**
	 * Requires the layout to contain layoutHeaderWithImage, imageBack and imageTitle. The back
	 * icon calls onBackPressed, so it gets the same reverse slide and ad switch as the hardware
	 * back key.
	 */
	protected void setupHeaderWithImage(int iconButtonResID, int headerTitleResID) {
		headerView = findViewById(R.id.layoutHeaderWithImage);
		HeaderStyler.apply(this, headerView);
		
		ImageView btnImage = (ImageView) findViewById(R.id.imageBack);
		btnImage.setImageResource(iconButtonResID);
		
		ImageView headerTitleView = (ImageView) findViewById(R.id.imageTitle);
		headerTitleView.setImageResource(headerTitleResID);
		
		btnImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * A rightIconResID of 0 hides the right button; any other id shows that icon and sends taps to
	 * onRightAction. The back icon behaves as in setupHeaderWithImage.
	 */
	protected void setupHeaderWithText(int iconButtonResID, String title, final int rightIconResID) {
        headerView = findViewById(R.id.layoutHeaderWithText);
        HeaderStyler.apply(this, headerView);

        ImageView btnImage = (ImageView) findViewById(R.id.imageBack);
        btnImage.setImageResource(iconButtonResID);

        TextView tvHeader = (TextView) findViewById(R.id.lblTitle);
        tvHeader.setText(title);

        btnImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView btnRight = (ImageView) findViewById(R.id.btnRight);

        if (rightIconResID == 0) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setImageResource(rightIconResID);

            btnRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onRightAction();
                }
            });
        }
    }

	protected void showRatingDialog() {
		// Back and outside touches are disabled below, so only the two buttons can close this
		// dialog.
		final Dialog dialog = new Dialog( this, R.style.FullHeightDialog );
    	dialog.setCanceledOnTouchOutside(false);
    	dialog.setCancelable(false);
    	dialog.setContentView(R.layout.layout_dialog_rating);
    	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    	dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    	FontSizer.applyTextSize(this, 12, (TextView) dialog.findViewById(R.id.dialogTxt));
        FontSizer.applyTextSize(this, 12, (TextView) dialog.findViewById(R.id.dialogBtnRating));
        FontSizer.applyTextSize(this, 12, (TextView) dialog.findViewById(R.id.dialogBtnDonotRating));
        
    	dialog.findViewById(R.id.dialogBtnRating).setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	// The dialog is dismissed before the store opens, so it is already gone when the
		    	// user returns.
		    	dialog.dismiss();
		    	openStorePage();
		    }
		});
    	dialog.findViewById(R.id.dialogBtnDonotRating).setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	dialog.dismiss();
		    }
		});
    	dialog.show();
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("onActivityResult: " + getClass().getSimpleName());
    }
	
	@Override
	public void onBackPressed() {
		// Called after super so the reverse slide (in from left) replaces the default closing
		// animation.
		super.onBackPressed();		
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		// The same ads switch that every startActivity turns off.
		AdTransitionHelper.getInstance(this).setAdsEnabled(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
	    // Restricting the intent to the store package makes it explicit; bindService throws for
	    // implicit intents on Android 5.0 and later.
	    serviceIntent.setPackage("com.android.vending");
	    billingBound = bindService(serviceIntent, billingConnection, Context.BIND_AUTO_CREATE);
		
		app = (MyApplication) getApplication();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (billingBound) {
            unbindService(billingConnection);
        }
	}
	
	
	 private ServiceConnection billingConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            billingService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            billingService = IInAppBillingService.Stub.asInterface(service);
        }
    };
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each screen records its class name on resume, so the application always holds whichever
		// screen resumed last.
		getApp().setCurrentActivityName(getClass().getName());
	}
	
	// Shows an interstitial after 40 interactions and the rating prompt after 200
	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		// The check runs before the increment, so the 41st interaction (count 40) triggers the
		// interstitial and the 201st (count 200) opens the rating dialog. Because the counter
		// lives in the application, taps on every screen add to the same total.
		if (40 == app.interactionCount) {
			app.showInterstitial();
		}
		
		if (200 == app.interactionCount) {
			showRatingDialog();
		}
		
		app.interactionCount++;
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// Forward slide (in from right); the back press plays the mirror image of it.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		AdTransitionHelper.getInstance(this).setAdsEnabled(false);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		AdTransitionHelper.getInstance(this).setAdsEnabled(false);
	}
	
	protected void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
