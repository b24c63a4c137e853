/*
 * Game activity on AndEngine's LayoutGameActivity. It sets a fixed 480x800 portrait camera and
 * loads textures, fonts, sounds and music through the resource managers. It then builds a scene
 * where three balloons spawn every second over a background, with a score display and a mute
 * button. The engine calls onCreateEngineOptions, onCreateResources, onCreateScene and
 * onPopulateScene in that order, and later steps rely on resources loaded earlier. MyMusic pauses
 * the music in onPause and, in onResumeGame, resumes it only if the user had not muted it.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

import android.os.Bundle;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.LayoutGameActivity;

import tr.com.aldato.alper.funnyhuntfortoddlers.background.BackgroundEntity;
import tr.com.aldato.alper.funnyhuntfortoddlers.background.BackgroundResourceManager;
import tr.com.aldato.alper.funnyhuntfortoddlers.score.ScoreResourceManager;
import tr.com.aldato.alper.funnyhuntfortoddlers.score.Scores;

public class MainActivity extends LayoutGameActivity {

	private Scene mScene;
	private Camera mCamera;
	private static final int WIDTH = 480;
	private static final int HEIGHT = 800;
	/**
	 * Time of the last back press in milliseconds; it starts at 0, so the first press always shows
	 * the toast.
	 */
	long lastPress;
	/** Mute Button */
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;

	@Override
	public EngineOptions onCreateEngineOptions() {

		mCamera = new Camera(0, 0, WIDTH, HEIGHT);

		// FillResolutionPolicy stretches the 480x800 camera over the whole screen.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		ResourceManager.getInstance().loadGameTextures(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ScoreResourceManager.getInstance().loadGameFonts(mEngine, this);
		BackgroundResourceManager.getInstance().loadGameBackgroundTextures(
				mEngine, this);
		BackgroundResourceManager.getInstance().loadGameSound(mEngine, this);
		ResourceManager.getInstance().loadGameMusic(mEngine, this);
		ResourceManager.getInstance().loadGameSound(mEngine, this);
		
		ResourceManager.getInstance().mMusic.setLooping(true);
		if (ResourceManager.getInstance().mMusic != null){
			MyMusic.play();	
		}
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		mScene = new Scene();
		// Touch areas are then tried from the last registered to the first, so newer balloons get
		// a touch before older ones they overlap.
		mScene.setOnAreaTouchTraversalFrontToBack();
		Entity backEntity = new BackgroundEntity(this.getVertexBufferObjectManager(), mScene);
		
		mScene.attachChild(backEntity);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		
		final Entity frontEntity = new Entity();
		final Entity backEntity = new Entity();
		// backEntity is attached first, so everything on frontEntity, such as pop images and the
		// mute button, draws over the balloons.
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
		
		// The score is attached to backEntity before any balloon, so the balloons draw over it.
		Scores.writeScoreToAnEntity(backEntity, mEngine, this);

		// This timer repeats every second. Each tick adds three balloons at y=20, 230 and 440: the
		// middle one flies left from x=700, the others fly right from x=-300, so each one starts
		// off the 480-wide screen.
		backEntity.registerUpdateHandler(new TimerHandler(1.0f, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						// Each balloon is drawn on backEntity but is handed frontEntity, which
						// holds its pop image and both of its timers.
						Balloon balloon = new Balloon(true, -300, 20, mEngine, frontEntity);
						mScene.registerTouchArea(balloon);
						backEntity.attachChild(balloon);

						balloon = new Balloon(false, 700, 230, mEngine, frontEntity);
						mScene.registerTouchArea(balloon);
						backEntity.attachChild(balloon);

						balloon = new Balloon(true, -300, 440, mEngine, frontEntity);
						mScene.registerTouchArea(balloon);
						backEntity.attachChild(balloon);

						// This binding sends later move and up events to the area that received
						// the down event.
						mScene.setTouchAreaBindingOnActionDownEnabled(true);
					}
				}));

		// The 96x48 button texture is split into two 48x48 tiles, so x=432 puts the button flush
		// with the right edge at 480.
		ResourceManager.getInstance().mMuteButton = new MuteButton(432,
				0, ResourceManager.getInstance().mButtonTextureRegion,
				mEngine.getVertexBufferObjectManager());
		// The button starts on the unmuted tile, matching the music started in onCreateResources.
		ResourceManager.getInstance().mMuteButton.setCurrentTileIndex(UNMUTE);
		mScene.registerTouchArea(ResourceManager.getInstance().mMuteButton);
		frontEntity.attachChild(ResourceManager.getInstance().mMuteButton);

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected void onPause() {

		// The music is paused without changing GameManager.buttonState, so onResumeGame can tell a
		// user mute from a pause caused by leaving the screen.
		MyMusic.screenDownOrLockState();
		super.onPause();
	}
	
	@Override
	public synchronized void onResumeGame() {

		MyMusic.resumeState();
		super.onResumeGame();
	}
	
	@Override
	protected int getLayoutID() {

		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {

		return R.id.SurfaceViewId;
	}

	@Override
	public void onBackPressed() {

		long currentTime = System.currentTimeMillis();
//		 starts timer to exit if the user presses the Back button again
		if (currentTime - lastPress > 3000) {
			Toast.makeText(getBaseContext(), "Press back again to exit",
					Toast.LENGTH_LONG).show();
			lastPress = currentTime;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {

		super.onCreate(pSavedInstanceState);
		// This call must follow super.onCreate, which sets up the layout from getLayoutID, so that
		// AdManager can find rootViewGroup in it.
		AdManager.showAds(AdManager.BANNER, this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The analytics session follows the activity's onStart and onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);	
	}
}
