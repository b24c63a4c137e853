package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

/** Stand-in for AndEngine's ScreenOrientation, with the activity orientation each one asks for. */
public enum ScreenOrientation {
    PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    private final int mActivityInfoOrientation;

    ScreenOrientation(int pActivityInfoOrientation) {
        mActivityInfoOrientation = pActivityInfoOrientation;
    }

    public int getActivityInfoOrientation() {
        return mActivityInfoOrientation;
    }
}
