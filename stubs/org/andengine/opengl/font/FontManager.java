package org.andengine.opengl.font;

/** Stand-in for AndEngine's FontManager: fonts load through their own textures here. */
public class FontManager {
}
