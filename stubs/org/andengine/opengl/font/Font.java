package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's Font: a typeface at a size, with the texture its glyphs would go to. */
public class Font {

    private final ITexture mTexture;
    private final Typeface mTypeface;
    private final float mSize;

    public Font(ITexture pTexture, Typeface pTypeface, float pSize) {
        mTexture = pTexture;
        mTypeface = pTypeface;
        mSize = pSize;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public float getSize() {
        return mSize;
    }

    public void load() {
        mTexture.load();
    }
}
