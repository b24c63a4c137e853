package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager: the atlases keep whether they are loaded themselves. */
public class TextureManager {
}
