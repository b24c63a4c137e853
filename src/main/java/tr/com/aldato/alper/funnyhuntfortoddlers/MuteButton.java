/*
 * A two-tile button that toggles the background music on each touch-down. Tile 0 shows muted and
 * tile 1 shows playing, the same values as MainActivity.MUTE and UNMUTE. It tests whether the
 * music is actually playing rather than the saved state, and passes every other touch action to
 * the base class.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MuteButton extends TiledSprite {

	/**Static constants*/
	private static final int MUTE = 0;
	private static final int PLAYING = 1;

	public MuteButton(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.setCurrentTileIndex(PLAYING);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean onTouch;
		
	 if (pSceneTouchEvent.isActionDown()){	
		onTouch = true;
		if (ResourceManager.getInstance().mMusic.isPlaying()) {
			this.setCurrentTileIndex(MUTE);
			MyMusic.pause();
		} else {
			this.setCurrentTileIndex(PLAYING);
			MyMusic.play();
		}
	 }else{
		onTouch = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	 }
	 
	 return onTouch;
	}

}
