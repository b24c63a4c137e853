package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Sprite: an entity the size of its texture region, scaled about its
 * centre, that can be registered as a touch area. Its rotation is left out of the hit test.
 */
public class Sprite extends Entity {

    private final float mWidth;
    private final float mHeight;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mWidth = pTextureRegion.getWidth();
        mHeight = pTextureRegion.getHeight();
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    /** The scene point in the sprite's own unscaled coordinates, its top left at 0, 0. */
    public float[] convertSceneToLocalCoordinates(float pSceneX, float pSceneY) {
        // Only the parents' positions are undone here; AndEngine also undoes their scale and
        // rotation.
        for (Entity parent = getParent(); parent != null; parent = parent.getParent()) {
            pSceneX -= parent.getX();
            pSceneY -= parent.getY();
        }
        float centerX = mWidth / 2;
        float centerY = mHeight / 2;
        return new float[] {(pSceneX - mX - centerX) / mScaleX + centerX,
                (pSceneY - mY - centerY) / mScaleY + centerY};
    }

    public boolean contains(float[] pLocal) {
        return pLocal[0] >= 0 && pLocal[0] <= mWidth && pLocal[1] >= 0 && pLocal[1] <= mHeight;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
