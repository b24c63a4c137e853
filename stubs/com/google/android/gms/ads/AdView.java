package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the AdMob banner view. There is no ad network here: loading logs the ad unit and
 * shows nothing, and the view keeps the background that the game gives it.
 */
public class AdView extends View {

    private String mAdUnitId;

    public AdView(Context pContext) {
        super(pContext);
    }

    /** Nothing is shown, so the size changes nothing. */
    public void setAdSize(AdSize pAdSize) {
    }

    public void setAdUnitId(String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    /**
     * AdMob throws if the size or unit is unset.
     */
    public void loadAd(AdRequest pAdRequest) {
        Log.i("AdView", "banner " + mAdUnitId + " requested; no ad network, nothing shown");
    }
}
