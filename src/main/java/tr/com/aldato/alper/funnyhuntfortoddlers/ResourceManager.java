/*
 * A lazily created singleton that loads and holds the game's shared assets: balloon and pop
 * textures, mute button tiles, music and six pop sounds. Other classes read its public fields
 * directly, so each load method must run before its field is used; MainActivity calls them all in
 * onCreateResources. Each texture method packs images into a buildable atlas, builds it, then
 * loads it into the engine's texture manager. Load errors are only printed, which can leave the
 * affected fields null or partly filled.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {

	public static ResourceManager INSTANCE = null;
	
	/**
	 * The size of 8 matches both the loop that loads 1.png to 8.png and Balloon's random pick.
	 */
	public ITextureRegion[] mBalloonTextureRegion = new ITextureRegion[8];
	public ITextureRegion mPopTextureRegion;
	
	public Music mMusic;
	/**
	 * Six slots, filled from pop1.mp3 to pop6.mp3 and picked at random by Balloon.
	 */
	public Sound[] mPopSound = new Sound[6];
	
	public ITiledTextureRegion mButtonTextureRegion;
	/**
	 * MainActivity sets this field when it populates the scene, not a load method here.
	 */
	public TiledSprite mMuteButton;
	
				
	private ResourceManager(){
	
	}
	
	public static ResourceManager getInstance(){
		if (INSTANCE == null){
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;	
	}
	
	public synchronized void loadGameButtonTextures(Engine pEngine, Context pContext){
		
		 BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 96,48, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // No base path is set here, so snd.png is read under whatever path was last set;
		 // MainActivity calls loadGameTextures first, which sets gfx/. Two columns in one row give
		 // two 48x48 tiles.
		 this.mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapTextureAtlas, pContext.getAssets(), "snd.png", 2, 1);
		   
		 try {
			 // Zero border, spacing and padding leave no gap, so an image as large as the 96x48
			 // atlas can still fit.
			 bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		     
		 } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			 e.printStackTrace();
		 }
		 // load runs even when build failed, because the build error is only printed.
		 bitmapTextureAtlas.load();
	}
	
	public synchronized void loadGameTextures(Engine pEngine, Context pContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// The pop image and all eight balloon images share this one 1024x1024 atlas.
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mPopTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "pop.png");	
		for (int i = 0; i < mBalloonTextureRegion.length; i++ ) {
			// Index i loads file i+1, so slot 0 holds 1.png and slot 7 holds 8.png.
			mBalloonTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, (i+1) + ".png");
		}
			
		try {
			// One pixel each of border, spacing and padding keeps neighbouring images apart in the
			// atlas.
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	public synchronized void unloadGameTextures(){
		for (int i = 0; i < mBalloonTextureRegion.length; i++ ) {
			// Every region comes from the single atlas built in loadGameTextures, so each pass of
			// the loop unloads the same shared texture.
			mBalloonTextureRegion[i].getTexture().unload();
		}				
		ITexture popTexture = mPopTextureRegion.getTexture();
		popTexture.unload();
		popTexture.unload();
		
		System.gc();
	}
	
	public synchronized void loadGameMusic(final Engine pEngine, final Context pContext){
		MusicFactory.setAssetBasePath("sfx/");
		try {
			// On failure the error is printed and mMusic keeps its previous value, which is null
			// on the first load.
			this.mMusic = MusicFactory.createMusicFromAsset(pEngine.getMusicManager(), pContext, "music.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	
	public synchronized void loadGameSound(Engine pEngine, Context pContext) {

		SoundFactory.setAssetBasePath("sfx/");
		try {
			// If one file fails, the slots from there on keep their previous value, which is null
			// on the first load.
			this.mPopSound[0] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop1.mp3");
			this.mPopSound[1] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop2.mp3");
			this.mPopSound[2] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop3.mp3");
			this.mPopSound[3] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop4.mp3");
			this.mPopSound[4] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop5.mp3");
			this.mPopSound[5] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop6.mp3");
		
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		} 
	}
}
