package org.andengine.audio.music;

import android.util.Log;

/** Stand-in for AndEngine's Music: whether one music asset plays, and loops; with no audio device, each change is logged. */
public class Music {

    private static final String TAG = "Music";

    private final String mAssetPath;
    private boolean mPlaying;
    private boolean mLooping;

    Music(String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public void play() {
        mPlaying = true;
        Log.i(TAG, "play " + mAssetPath);
    }

    public void resume() {
        mPlaying = true;
        Log.i(TAG, "resume " + mAssetPath);
    }

    public void pause() {
        mPlaying = false;
        Log.i(TAG, "pause " + mAssetPath);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean pLooping) {
        mLooping = pLooping;
    }
}
