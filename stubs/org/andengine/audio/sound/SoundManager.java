package org.andengine.audio.sound;

/** Stand-in for AndEngine's SoundManager: there is no audio device here; each Sound logs when it plays. */
public class SoundManager {
}
