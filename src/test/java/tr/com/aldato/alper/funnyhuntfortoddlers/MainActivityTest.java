/*
 * Drives the real MainActivity under Robolectric and checks the game through what it exposes: the
 * engine's scene and touch areas, the label texts, log lines, toasts and the root layout. Before
 * each test, start() builds a new activity. Tests then move game time with the main looper's
 * idleFor, which runs the engine's frame callbacks posted there, and tap by sending MotionEvents
 * to the surface view at scaled scene points. The scene is read by child index: 0 is the
 * background, 1 holds the score labels and 2 is the front layer that parents the mute button.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import dalvik.system.CloseGuard;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.funnyhuntfortoddlers.background.BackgroundEntity;
import tr.com.aldato.alper.funnyhuntfortoddlers.background.BackgroundResourceManager;
import tr.com.aldato.alper.funnyhuntfortoddlers.score.DatabaseHandler;
import tr.com.aldato.alper.funnyhuntfortoddlers.score.ScoreGameManager;
import tr.com.aldato.alper.funnyhuntfortoddlers.score.ScoreResourceManager;
import tr.com.aldato.alper.funnyhuntfortoddlers.score.TextAccessories;

/** The game's jobs, run through the real MainActivity with game time passing and taps on its view. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can walk the lifecycle itself, as the pause, stop and destroy steps do.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Scene scene;

    @Before
    public void start() {
        // The game leaves its score connections open; the warnings about them would bury the test output.
        CloseGuard.setReporter((message, allocationSite) -> { });
        // buttonState is static, so a mute left by an earlier test may carry over; each test
        // starts unmuted.
        GameManager.buttonState = MainActivity.UNMUTE;
        // setup() runs create, start, postCreate, resume and visible, so the engine is started and
        // the scene is set before the next line reads it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        scene = activity.getEngine().getScene();
    }

    /**
     * Runs everything due on the main looper within the span while moving its clock; the engine
     * posts a frame about every 16 ms, so idle(1050) is roughly 65 updates of game time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A touch at a point of the 480x800 scene, on the game's view. */
    private boolean touch(float sceneX, float sceneY, int action) {
        // On a view 960 by 1600 px, scene point (456, 10) becomes (912, 20); the engine divides by
        // the view size again, which gives back the scene point.
        View view = activity.findViewById(R.id.SurfaceViewId);
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                sceneX * view.getWidth() / 480, sceneY * view.getHeight() / 800, 0));
    }

    private boolean touchCentre(Sprite sprite, int action) {
        // getX and getY are relative to the parent, so this hits the centre only while the parent
        // sits at the scene origin.
        return touch(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2, action);
    }

    /**
     * Touch areas keep their registration order, which is the lane order that the wave test
     * expects.
     */
    private List<Balloon> balloons() {
        List<Balloon> balloons = new ArrayList<>();
        for (Sprite area : scene.getTouchAreas()) {
            if (area instanceof Balloon) {
                balloons.add((Balloon) area);
            }
        }
        return balloons;
    }

    private Entity frontEntity() {
        return scene.getChildByIndex(2);
    }

    /** The timers still registered on an entity. */
    private static int updateHandlers(Entity entity) throws ReflectiveOperationException {
        // getDeclaredField finds only a field declared on Entity itself under this exact name and
        // throws NoSuchFieldException for any other.
        Field handlers = Entity.class.getDeclaredField("mUpdateHandlers");
        handlers.setAccessible(true);
        return ((List<?>) handlers.get(entity)).size();
    }

    private String text(int index) {
        // Child 1 holds the labels: index 0 is the score and index 1 the best.
        return ((Text) scene.getChildByIndex(1).getChildByIndex(index)).getText().toString();
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Gives null when nothing was logged under the tag, which is how tests assert that no
        // sound played.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private RelativeLayout root() {
        return activity.findViewById(R.id.rootViewGroup);
    }

    private View lastBanner() {
        // The newest view added to the root is last, so after a showAds call this is the banner it
        // added.
        return root().getChildAt(root().getChildCount() - 1);
    }

    @Test
    public void startLoadsEverythingPlaysTheMusicAndShowsTheSceneAndBanner() {
        Camera camera = activity.getEngine().getEngineOptions().getCamera();
        assertEquals(480, camera.getWidth(), 0);
        assertEquals(800, camera.getHeight(), 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        ResourceManager resources = ResourceManager.getInstance();
        assertEquals(100, resources.mBalloonTextureRegion[7].getWidth(), 0);
        assertEquals(48, resources.mButtonTextureRegion.getWidth(), 0);
        assertTrue(((BitmapTextureAtlas) resources.mPopTextureRegion.getTexture()).isLoadedToHardware());
        assertEquals(480, BackgroundResourceManager.getInstance().mBackgroundTextureRegion.getWidth(), 0);
        assertEquals(50, ScoreResourceManager.mBigFont.getSize(), 0);
        assertTrue(resources.mPopSound[5] != null && resources.mMusic.isPlaying() && resources.mMusic.isLooping());

        assertTrue(scene.getChildByIndex(0) instanceof BackgroundEntity);
        // The first texts differ from the updated ones ("SCORE  0" has two spaces and "HIGH"
        // becomes "BEST"), so exact strings are asserted.
        assertEquals("SCORE  0", text(0));
        assertEquals("HIGH 0", text(1));
        Sprite muteButton = resources.mMuteButton;
        assertEquals(432, muteButton.getX(), 0);
        assertEquals(0, muteButton.getY(), 0);
        assertEquals(frontEntity(), muteButton.getParent());

        View banner = lastBanner();
        assertTrue(banner instanceof AdView);
        // getRules() is indexed by verb; a set rule holds RelativeLayout.TRUE, which is -1, and an
        // unset one holds 0.
        assertTrue(((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
    }

    @Test
    public void eachSecondThreeBalloonsCrossTheirLanesAndLeave() throws ReflectiveOperationException {
        // The first wave comes once a second of game time has passed; the extra 50 ms covers the
        // 16 ms frame steps.
        idle(1050);
        List<Balloon> wave = balloons();
        assertEquals(3, wave.size());
        float[] startX = new float[3];
        for (int i = 0; i < 3; i++) {
            // In registration order the lanes lie at y 20, 230 and 440.
            assertEquals(new float[] {20, 230, 440}[i], wave.get(i).getY(), 0);
            startX[i] = wave.get(i).getX();
        }
        idle(1000);
        assertEquals(6, balloons().size());
        // The outer lanes move right and the middle lane moves left.
        assertTrue(wave.get(0).getX() > startX[0]);
        assertTrue(wave.get(1).getX() < startX[1]);
        assertTrue(wave.get(2).getX() > startX[2]);
        assertTrue(wave.get(0).getParent() != null);

        // This makes 6000 ms in all, by which time each balloon of the first wave has left.
        idle(3950);
        for (Balloon balloon : wave) {
            assertNull(balloon.getParent());
            assertFalse(scene.getTouchAreas().contains(balloon));
        }
        // One handler is expected per live balloon, so a balloon that leaves must have its timer
        // unregistered along with it.
        assertEquals(balloons().size(), updateHandlers(frontEntity()));
    }

    @Test
    public void touchDownOnABalloonPopsItForAPoint() throws ReflectiveOperationException {
        idle(1050);
        Balloon balloon = balloons().get(0);
        // The engine consumes any touch while a scene is set, so this is true even when nothing is
        // hit.
        assertTrue(touchCentre(balloon, MotionEvent.ACTION_DOWN));

        // Each pop plays one of the six pop sounds.
        assertTrue(lastLog("Sound").matches("play sfx/pop[1-6]\\.mp3"));
        assertEquals(1, ScoreGameManager.score);
        assertNull(balloon.getParent());
        assertFalse(scene.getTouchAreas().contains(balloon));
        // The pop adds one child, and it is gone within 250 ms.
        assertEquals(2, frontEntity().getChildCount());
        idle(250);
        assertEquals(1, frontEntity().getChildCount());
        // After the pop, one handler more than the live balloons is expected.
        assertEquals(balloons().size() + 1, updateHandlers(frontEntity()));
    }

    @Test
    public void otherTouchActionsLeaveABalloonAlone() {
        idle(1050);
        Balloon balloon = balloons().get(0);
        touchCentre(balloon, MotionEvent.ACTION_MOVE);
        touchCentre(balloon, MotionEvent.ACTION_UP);

        // A null here means no "Sound" line was logged at all, so neither MOVE nor UP popped
        // anything.
        assertNull(lastLog("Sound"));
        assertEquals(0, ScoreGameManager.score);
        assertTrue(balloon.getParent() != null);
        assertTrue(scene.getTouchAreas().contains(balloon));
    }

    @Test
    public void scoreAndBestAreShownAndOnlyANewBestIsStoredAndKept() {
        idle(1050);
        touchCentre(balloons().get(0), MotionEvent.ACTION_DOWN);
        // 300 ms gives the labels time to refresh after the pop.
        idle(300);
        assertEquals("SCORE 1", text(0));
        assertEquals("BEST 1", text(1));
        // The new best is stored as a row.
        assertEquals(1, new DatabaseHandler(activity).getScoresCount());

        // Another 900 ms with no new best stores nothing more.
        idle(900);
        assertEquals(1, new DatabaseHandler(activity).getScoresCount());

        // A fresh activity in the same app shares the database, so the best is read back while the
        // score starts again at 0.
        controller.pause().stop().destroy();
        start();
        idle(300);
        assertEquals("SCORE 0", text(0));
        assertEquals("BEST 1", text(1));
    }

    @Test
    public void muteButtonPausesPlayingMusicAndPlaysPausedMusic() {
        Music music = ResourceManager.getInstance().mMusic;
        MuteButton button = (MuteButton) ResourceManager.getInstance().mMuteButton;

        // (456, 10) falls inside the 48 px mute button that sits at x 432 to 480 and y 0 to 48.
        assertTrue(touch(456, 10, MotionEvent.ACTION_DOWN));
        assertFalse(music.isPlaying());
        assertEquals(MainActivity.MUTE, button.getCurrentTileIndex());

        touch(456, 10, MotionEvent.ACTION_DOWN);
        assertTrue(music.isPlaying());
        assertEquals(MainActivity.UNMUTE, button.getCurrentTileIndex());
    }

    @Test
    public void leavingPausesTheMusicAndComingBackResumesItUnlessMuted() {
        Music music = ResourceManager.getInstance().mMusic;
        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());

        // Muting first means the next resume must not restart the music.
        touch(456, 10, MotionEvent.ACTION_DOWN);
        controller.pause();
        controller.resume();
        assertFalse(music.isPlaying());
        assertEquals(MainActivity.MUTE, GameManager.buttonState);
    }

    @Test
    public void backgroundMovesAndAnswersTaps() {
        Entity background = scene.getChildByIndex(0);
        // These children are picked by index, so the indices must follow the order in which the
        // background adds its sprites.
        Sprite sea = (Sprite) background.getChildByIndex(56);
        Sprite ship = (Sprite) background.getChildByIndex(54);
        Sprite fish = (Sprite) background.getChildByIndex(55);
        Sprite sun = (Sprite) background.getChildByIndex(51);
        Sprite cloud = (Sprite) background.getChildByIndex(57);
        Sprite small = (Sprite) background.getChildByIndex(50);
        idle(500);
        // After 500 ms each of these has moved away from where it started.
        assertTrue(sea.getX() < 0 && ship.getX() < 480 && fish.getX() < 380 && cloud.getX() > -400);

        touchCentre(fish, MotionEvent.ACTION_DOWN);
        touchCentre(sun, MotionEvent.ACTION_DOWN);
        assertEquals("play sfx/effects/moon.mp3", lastLog("Sound"));
        touchCentre(small, MotionEvent.ACTION_DOWN);
        assertTrue(lastLog("Sound").matches("play sfx/effects/ding2?\\.mp3"));
        touchCentre(cloud, MotionEvent.ACTION_DOWN);
        idle(200);
        assertTrue(fish.getScaleX() > 1 && fish.getRotation() < 0);
        assertTrue(sun.getAlpha() < 1 && small.getAlpha() < 1);
        assertTrue(cloud.getY() < -20);

        // 2600 ms after the tap the cloud is back at y 0.
        idle(2400);
        assertEquals(0, cloud.getY(), 0.01);
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesTheGame() {
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Moving the first press 2000 ms back puts the second press 2 s after it, inside the
        // three-second window.
        activity.lastPress -= 2000;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterThreeSecondsShowsTheMessageAgain() {
        activity.onBackPressed();
        // The game reads the wall clock, which the looper's clock does not move: the first press goes back 3.1 s.
        activity.lastPress -= 3100;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // One toast is shown for each press, since the second press fell outside the window.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void interstitialIsShownOnceLoadedAndOnlyTheBannerTypesAddABanner() {
        int views = root().getChildCount();
        // The interstitial loads on a later main-looper turn, so it cannot be shown before the
        // idle.
        AdManager.showAds(AdManager.INTERSTITIAL, activity);
        assertNull(lastLog("InterstitialAd"));
        idle(10);
        assertTrue(lastLog("InterstitialAd").endsWith("shown"));
        // An interstitial alone adds no view to the root.
        assertEquals(views, root().getChildCount());

        AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, activity);
        idle(10);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(views + 1, root().getChildCount());

        // This type is expected to show neither an interstitial nor a banner.
        AdManager.showAds(3, activity);
        idle(10);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(views + 1, root().getChildCount());
    }

    @Test
    public void bannerIsColouredOnlyWhenANetworkIsReported() {
        View banner = lastBanner();
        // Robolectric reports an active network by default, so the banner gets this colour.
        assertEquals(0xFF2765A3, ((ColorDrawable) banner.getBackground()).getColor());

        // With no active network info, the banner is left without a background.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdManager.showAds(AdManager.BANNER, activity);
        assertNull(lastBanner().getBackground());
    }

    @Test
    public void startAndStopAreReportedToAnalytics() {
        // setup() already ran onStart, so the start is reported before the test begins.
        assertEquals("activityStart MainActivity", lastLog("EasyTracker"));
        controller.pause().stop();
        assertEquals("activityStop MainActivity", lastLog("EasyTracker"));
    }

    @Test
    public void labelsHaveTheirFontsPlacesColoursAndCapacities() {
        Text timer = TextAccessories.getTimerText(activity.getEngine());
        Text front = TextAccessories.getFrontScoreText(activity.getEngine());
        Text best = TextAccessories.getHScoreText(activity.getEngine());
        assertEquals(ScoreResourceManager.mFont, timer.getFont());
        assertEquals(ScoreResourceManager.mBigFont, front.getFont());
        assertEquals(225, timer.getX(), 0);
        assertEquals(400, front.getY(), 0);
        assertEquals(200, best.getX(), 0);
        // Colour channels are floats from 0 to 1, so the 35 of the best label's blue reads as
        // 35/255.
        assertEquals(1, front.getColor().getBlue(), 0);
        assertEquals(35f / 255f, best.getColor().getBlue(), 1e-6);
        // The capacities are 10 characters for the timer and 100 for the best label.
        assertEquals(10, timer.getCharactersMaximum());
        assertEquals(100, best.getCharactersMaximum());
    }

    @Test
    public void resetsUnloadTheGameTexturesAndSetTheMusicBackToPlaying() {
        // Mute first, so that clean() has a state to put back.
        touch(456, 10, MotionEvent.ACTION_DOWN);
        GameManager.clean();
        assertEquals(MainActivity.UNMUTE, GameManager.buttonState);

        ResourceManager.getInstance().unloadGameTextures();
        assertFalse(((BitmapTextureAtlas) ResourceManager.getInstance().mBalloonTextureRegion[0].getTexture()).isLoadedToHardware());
        assertFalse(((BitmapTextureAtlas) ResourceManager.getInstance().mPopTextureRegion.getTexture()).isLoadedToHardware());
    }
}
