/*
 * Loads the two score fonts once and keeps them in static fields so the text builders in this
 * package can read them. getInstance creates the single manager on first call; loadGameFonts must
 * run before any score text is built, since the Text constructors read mFont and mBigFont
 * directly.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers.score;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

public class ScoreResourceManager {
	public static ScoreResourceManager INSTANCE = null;
	public static Font mFont,mBigFont;

	private ScoreResourceManager() {
	}

	public static ScoreResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ScoreResourceManager();
		}
		return INSTANCE;
	}
	public synchronized void loadGameFonts(Engine pEngine,Context pContext){
		// Both fonts come from the same asset at sizes 20 and 50, each on its own 1024x1024 atlas;
		// load() hands them to the engine.
		final ITexture fontTexture = new BitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont =  FontFactory.createFromAsset(pEngine.getFontManager(), fontTexture, pContext.getAssets(), "fonts/TheKingsoftheHouse-Regular.ttf", 20, true, Color.WHITE_ABGR_PACKED_INT);
		final ITexture fontTexture2 = new BitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBigFont =  FontFactory.createFromAsset(pEngine.getFontManager(), fontTexture2, pContext.getAssets(), "fonts/TheKingsoftheHouse-Regular.ttf", 50, true, Color.WHITE_ABGR_PACKED_INT);
		mFont.load();
		mBigFont.load();
	}

}
