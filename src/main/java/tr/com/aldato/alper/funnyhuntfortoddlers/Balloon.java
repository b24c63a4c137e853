/*
 * A balloon sprite that flies sideways across the screen and can be popped by touch. The
 * constructor picks one of eight balloon textures at random and starts fly. fly moves the balloon
 * and sets a timer on the shared entity that later removes it. A touch-down plays a random pop
 * sound, shows a pop image briefly, adds a point to ScoreGameManager.score and takes the balloon
 * out of the scene.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import tr.com.aldato.alper.funnyhuntfortoddlers.score.ScoreGameManager;

public class Balloon extends Sprite{
	
	private Engine mEngine;
	private Scene mScene;
	private Entity mEntity;
	private static Random rand = new Random();
	/**
	 * True flies right towards x=700; false flies left towards x=-300.
	 */
	private boolean mYon;

	public Balloon(final boolean yon ,float pX, float pY, Engine pEngine, Entity pEntity) {
		// The random range of 8 must match the size of ResourceManager.mBalloonTextureRegion.
		super(pX, pY, ResourceManager.getInstance().mBalloonTextureRegion[rand.nextInt(8)], pEngine.getVertexBufferObjectManager());
		
		this.setScale(0.8f);
		mEngine = pEngine;
		mScene = mEngine.getScene();
		mEntity = pEntity;
		
		mYon = yon;
		fly();
	}
	
	private void fly() {
		
		// Lifetime is at least 4.0 and under 5.0 seconds, shorter than the 5-second move. A
		// balloon going from x=-300 to 700 moves at 200 px/s, so it is removed between x=500 and
		// x=700. The timer sits on mEntity, not on the balloon, so it still fires after a pop and
		// disposes the popped balloon then.
		mEntity.registerUpdateHandler(new TimerHandler(4.0f + rand.nextFloat(), new ITimerCallback() {
			
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				
				mEntity.unregisterUpdateHandler(pTimerHandler);
				mScene.unregisterTouchArea(Balloon.this);
				Balloon.this.detachSelf();
				Balloon.this.dispose();
				
				System.gc();
			}
			
		}));
		
		if (mYon){
			this.registerEntityModifier(new MoveXModifier(5, this.mX, 700));
		}else{
			this.registerEntityModifier(new MoveXModifier(5, this.mX, -300));
		}
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			
			// The random range of 6 matches the six sounds loaded into mPopSound.
			ResourceManager.getInstance().mPopSound[rand.nextInt(6)].play();
			
			final Sprite popSprite = new Sprite(this.getX(), this.getY(), ResourceManager.getInstance().mPopTextureRegion, mEngine.getVertexBufferObjectManager());
			this.mEntity.attachChild(popSprite);
			
			// The pop image stays for 0.2 seconds; its timer is on mEntity, which outlives the
			// detached balloon.
			this.mEntity.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
				
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					Balloon.this.mEntity.unregisterUpdateHandler(pTimerHandler);
					Balloon.this.mEntity.detachChild(popSprite);
				}
			}));
			ScoreGameManager.score++;
			this.detachSelf();
			// Unregistering the touch area stops further touches on a balloon that is no longer
			// drawn.
			this.mScene.unregisterTouchArea(Balloon.this);
			
			return true;
		}
		return false;
	}

}
