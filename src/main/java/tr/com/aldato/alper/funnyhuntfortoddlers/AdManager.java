/*
 * Puts Google Mobile Ads on an activity. showAds picks a banner, an interstitial or both by an int
 * code. Each start method builds its ad object, gives it a unit id and requests an ad. The banner
 * goes into the activity's RelativeLayout with id rootViewGroup, so that layout must exist before
 * showAds runs. The interstitial is shown by its own listener as soon as it loads. Both ad objects
 * are kept in static fields, so a later call replaces the earlier ones.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

	/**
	 * Ad type codes for showAds; any other value shows nothing.
	 */
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;

	private static final String BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000001";

	private static AdView mAdView;
	private static InterstitialAd mInterstitialAd;

	private static void startBannerAds(final Activity pActivity) {
		AdRequest.Builder adRequestBuilder;
		
		adRequestBuilder = new AdRequest.Builder();
		
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		
		RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);
		
		RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The banner spans the full width and is pinned to the bottom edge of the root layout.
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);

		rootLayout.addView(mAdView, rLParams);
		

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// The background colour is set only when isNetworkAvailable finds an active network; the
		// ad is requested either way.
		if (isNetworkAvailable(pActivity)) {
			// The color of the banner is Hex color:#2765A3, fully opaque.
			mAdView.setBackgroundColor(0xFF2765A3);
		}
		mAdView.loadAd(adRequest);
	}

	private static void startInterstitialAds(final Activity pActivity) {
		mInterstitialAd = new InterstitialAd(pActivity);
		
		mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
		
		AdRequest.Builder adRequestBuilder;

		adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		
		mInterstitialAd.loadAd(adRequestBuilder.build());
		
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {

			}

			@Override
			public void onAdLoaded() {
				// The interstitial is shown the moment it finishes loading, with no separate call
				// needed from the activity.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Any active network counts as available, so the only false case is a null result from
		// getActiveNetworkInfo.
		return activeNetworkInfo != null;
	}

	/**
	 * Displays BANNER (2) (in bottom layout), INTERSTITIAL (1) or BOTH (0)
	 * ad on the screen.
	 **/
	public static void showAds(int adType, final Activity pActivity) {
		// The codes differ, so at most one of these separate ifs runs; code 0 starts the
		// interstitial before the banner.
		if (adType == BANNER_AND_INTERSTITIAL) {
			startInterstitialAds(pActivity);
			startBannerAds(pActivity);
		}
		if (adType == INTERSTITIAL) {
			startInterstitialAds(pActivity);
		}
		if (adType == BANNER) {
			startBannerAds(pActivity);
		}
	}
}
