package drarezo.resccue_me_jungle;

import android.graphics.Bitmap;

/**
 * Stand-in for the ad service, which is not rebuilt here: it fetches and serves no ad, so the
 * images and click links stay null and the game shows its bundled banners.
 */
public class Ads {

	static Ads objAds;
	static String IMEI, AppUserAgent, topadsClickUrl, bottomAdsClickUrl;
	static Bitmap topImage, bottomImage;

	public static Ads getInstance() {
		if (objAds == null) {
			objAds = new Ads();
		}
		return objAds;
	}

	/** The service would fetch ads on a timer; the stand-in has none to fetch. */
	public void startTimer() {
	}

	public void stopTimer() {
	}
}
