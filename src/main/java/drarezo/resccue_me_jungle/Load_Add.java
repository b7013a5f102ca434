/*
 * Shows ad bitmaps held in Ads in the top and bottom ImageViews, falling back to bundled
 * drawables, and opens a browser view when either is clicked. uagent must run first: it finds the
 * views, copies the WebView user agent into Ads.AppUserAgent and starts the Ads timer. loadAds
 * then shows the current images and starts a Timer. Every ten seconds that Timer starts a thread,
 * which posts doUpdateAds to the Handler, so the views are changed on the Handler's thread. The
 * static target flags record whether a downloaded image is on screen, and the static click methods
 * read them to pick the URL.
 */
package drarezo.resccue_me_jungle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class Load_Add {

	/**
	 * The no-argument Handler is bound to the looper of the thread that builds this object.
	 * MainActivity builds it in onCreate, so posted updates run on the UI thread.
	 */
	private Handler handler = new Handler();
    private Runnable doBackGroundProcessing = new Runnable() { public void run() { backgroundThreadProcessing(); } };
 
    /**
     * Picks the same images as loadAds. Each flag is set together with its image, so a click opens
     * the URL of what is shown.
     */
    private Runnable doUpdateAds = new Runnable() {
        public void run() {
        	if( Ads.bottomImage != null ) {
        		isDBottomTarget = true;
        		 imgAdsBottom.setImageBitmap( Ads.bottomImage );
        	} else {        	
        		imgAdsBottom.setImageResource( R.drawable. addimagebottom );
        		isDBottomTarget = false;
        	}
        	if( Ads.topImage != null ) {
        		isDTopTarget = true;
        		 imgAdsTop.setImageBitmap( Ads.topImage );
        	} else {        	
        		imgAdsTop.setImageResource( R.drawable.addimagetop );
        		isDTopTarget = false;
        	}
        }
    };
 
	Activity activityRef;
	Timer myTimer;
	public static ImageView imgAdsBottom, imgAdsTop;
	String UserAgent, UserAgent1;
	static Context ctx;
	public static WebView mwebView;
	/**
	 * True while the downloaded image is shown; false makes a click open defaultUrl.
	 */
	static boolean isDBottomTarget = false, isDTopTarget = false;
	Ads objAds;
	static String defaultUrl = DefaultData.defaultUrl;
	public Load_Add( Activity activityref ) {
		activityRef = activityref;
	}
	public void uagent() {
		objAds = Ads.getInstance();
		imgAdsBottom = (ImageView) activityRef.findViewById(R.id.AdsBottom);
		imgAdsTop = (ImageView) activityRef.findViewById(R.id.AdsTop);

		mwebView = (WebView) activityRef.findViewById(R.id.webView1);
		UserAgent = mwebView.getSettings().getUserAgentString();
		Ads.AppUserAgent = UserAgent;
		ctx = AnimatedView.ctx;
		objAds.startTimer();
	}
	// #################################### Loading AddCode #
	public void loadAds() {
		if( Ads.bottomImage != null ) {
			isDBottomTarget = true;
			 imgAdsBottom.setImageBitmap( Ads.bottomImage );
		} else {        	
			imgAdsBottom.setImageResource( R.drawable. addimagebottom );
			isDBottomTarget = false;
		}
		if( Ads.topImage != null ) {
			isDTopTarget = true;
			 imgAdsTop.setImageBitmap( Ads.topImage );
		} else {        	
			imgAdsTop.setImageResource( R.drawable.addimagetop );
			isDTopTarget = false;
		}
		try {
			runNewTimer();
		} catch (Exception e) {
		}
	}

	public void runNewTimer() {
		// Each call makes a new Timer, and myTimer keeps only the latest one, which onDestroy
		// cancels.
		myTimer = new Timer();
		myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				MainProcessing();
			}
		}, 0, 10000);
	}

	public static void BottomAdsClick() {
		if( !isDBottomTarget ) {
			Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse( defaultUrl ) );
			ctx.startActivity( intent );
		} else {
			Intent intent = new Intent( android.content.Intent.ACTION_VIEW , Uri.parse( Ads.bottomAdsClickUrl) );
			ctx.startActivity( intent );
		}			
	}

	public static void TopAdsClick() {
		if( !isDTopTarget ) {
			Intent intent = new Intent( android.content.Intent.ACTION_VIEW , Uri.parse( defaultUrl ) );
			ctx.startActivity( intent );
		} else {
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW , Uri.parse( Ads.topadsClickUrl ) );
			ctx.startActivity( intent );
		}			
	}
	
	private void MainProcessing() {
		Thread thread = new Thread(null, doBackGroundProcessing, "Background");
		thread.start();
	}

	// hands the ad image refresh over to the UI thread
	private void backgroundThreadProcessing() {
		handler.post(doUpdateAds);
	}
	/*--------------------- Load Add Code Ends ---------------------------*/
}
