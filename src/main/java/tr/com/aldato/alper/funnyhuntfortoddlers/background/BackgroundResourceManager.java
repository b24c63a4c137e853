/*
 * Holds, as one lazily created shared instance, the texture regions and sounds that
 * BackgroundEntity reads. loadGameBackgroundTextures creates regions from image assets in two
 * 1024x1024 atlases, builds the atlases to place the regions, then loads them. loadGameSound
 * creates three sound effects. Both loaders must be called before BackgroundEntity is built, since
 * it reads these public fields directly. Loading errors are only printed, so any field that was
 * not assigned stays null.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers.background;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class BackgroundResourceManager {
    //---------------------------------------------
    // SINGLETON
    //---------------------------------------------

    public static BackgroundResourceManager INSTANCE = null;
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    public ITextureRegion mBackgroundTextureRegion;
    public ITextureRegion mGunesTextureRegion;
    public ITextureRegion mBulut1TextureRegion;
    public ITextureRegion mBulut2TextureRegion;
    public ITextureRegion mDeniz1TextureRegion;
    public ITextureRegion mDeniz2TextureRegion;
    public ITextureRegion mDeniz3TextureRegion;
    public ITextureRegion mGemiTextureRegion;
    public ITextureRegion mBalikTextureRegion;
    public ITextureRegion mUgurBocegiTextureRegion;

    /**
     * Two slots; BackgroundEntity picks one with nextInt(2).
     */
    public Sound[] mDingSounds = new Sound[2];
    public Sound mMoonSound;

    //---------------------------------------------
    // CONSTRUCTORS
    //---------------------------------------------

    private BackgroundResourceManager() {
    }
    //---------------------------------------------
    // METHODS
    //---------------------------------------------

    public static BackgroundResourceManager getInstance() {
        // Created on the first call, and later calls return the same object; this check is not
        // synchronized.
        if (INSTANCE == null) {
            INSTANCE = new BackgroundResourceManager();
        }
        return INSTANCE;
    }

    /**
     * Load game sounds
     */
    public synchronized void loadGameSound(Engine pEngine, Context pContext) {
        // A static setting of SoundFactory, so the paths below resolve to sfx/effects/... .
        SoundFactory.setAssetBasePath("sfx/");
        try {
            // If one of these calls throws, the remaining sounds are skipped and stay null.
            mDingSounds[0] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "effects/ding.mp3");
            mDingSounds[1] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "effects/ding2.mp3");
            mMoonSound = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "effects/moon.mp3");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Load Background Textures
     */
    public synchronized void loadGameBackgroundTextures(Engine pEngine, Context pContext) {
        // Static factory setting; region paths below resolve to gfx/backgrounds/... .
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // The first atlas takes background1, gunes, both clouds and ugurBocegi. The second takes
        // the three deniz images, gemi and balik.
        BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BuildableBitmapTextureAtlas mBitmapTextureAtlas2 = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // Regions created here get their final place in the atlas only when build runs.
        mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "backgrounds/background1.png");
        mDeniz1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas2, pContext, "backgrounds/deniz1.png");
        mDeniz2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas2, pContext, "backgrounds/deniz2.png");
        mDeniz3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas2, pContext, "backgrounds/deniz3.png");
        mGemiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas2, pContext, "backgrounds/gemi.png");
        mBalikTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas2, pContext, "backgrounds/balik.png");
        mGunesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "backgrounds/gunes.png");
        mBulut1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "backgrounds/bulut1.png");
        mBulut2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "backgrounds/bulut2.png");
        mUgurBocegiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "backgrounds/ugurBocegi.png");
        try {
            // Packs the regions with 1-pixel border spacing, source spacing and source padding. If
            // the images do not fit in 1024x1024, the exception is printed and loading still goes
            // on.
            mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(1, 1, 1));
            mBitmapTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<>(1, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        // Must follow build so the packed atlases are handed to the texture manager for drawing.
        mBitmapTextureAtlas.load();
        mBitmapTextureAtlas2.load();
    }


}
