package org.andengine.audio.music;

/** Stand-in for AndEngine's MusicManager: there is no audio device here; each Music keeps its own state. */
public class MusicManager {
}
