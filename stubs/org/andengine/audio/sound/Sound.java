package org.andengine.audio.sound;

import android.util.Log;

/** Stand-in for AndEngine's Sound: with no audio device, each play is logged with its asset. */
public class Sound {

    private final String mAssetPath;

    Sound(String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public void play() {
        Log.i("Sound", "play " + mAssetPath);
    }
}
