package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Engine: while started, it updates its scene on the main thread about
 * 60 times a second with the seconds elapsed, and hands touches on the render view to the scene
 * in camera coordinates. Nothing is drawn.
 */
public class Engine implements Runnable, View.OnTouchListener {

    private static final long FRAME_MILLIS = 16;

    private final EngineOptions mEngineOptions;
    /**
     * Frames run on the main looper every 16 ms, so the test's idle time drives them, whereas
     * AndEngine's Engine updates on its own thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final SoundManager mSoundManager = new SoundManager();
    private Scene mScene;
    private boolean mRunning;
    private long mLastTickMillis;

    public Engine(EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public EngineOptions getEngineOptions() {
        return mEngineOptions;
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public MusicManager getMusicManager() {
        if (!mEngineOptions.getAudioOptions().needsMusic()) {
            throw new IllegalStateException("Music was not asked for in the EngineOptions");
        }
        return mMusicManager;
    }

    public SoundManager getSoundManager() {
        if (!mEngineOptions.getAudioOptions().needsSound()) {
            throw new IllegalStateException("Sound was not asked for in the EngineOptions");
        }
        return mSoundManager;
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTickMillis = SystemClock.uptimeMillis();
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        if (mScene != null) {
            mScene.onUpdate((now - mLastTickMillis) / 1000f);
        }
        mLastTickMillis = now;
        mHandler.postDelayed(this, FRAME_MILLIS);
    }

    @Override
    public boolean onTouch(View pView, MotionEvent pMotionEvent) {
        if (mScene == null) {
            return false;
        }
        // The camera is stretched over the whole view, as FillResolutionPolicy says.
        Camera camera = mEngineOptions.getCamera();
        float x = camera.getXMin() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
        float y = camera.getYMin() + pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
        mScene.onSceneTouchEvent(new TouchEvent(x, y, pMotionEvent.getActionMasked()));
        return true;
    }
}
