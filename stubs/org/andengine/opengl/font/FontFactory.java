package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's FontFactory: a font from a font asset, through Android's Typeface. */
public class FontFactory {

    public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager,
            String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
        // pAntiAlias and pColor are ignored here; AndEngine renders the glyphs with them.
        return new Font(pTexture, Typeface.createFromAsset(pAssetManager, pAssetPath), pSize);
    }
}
