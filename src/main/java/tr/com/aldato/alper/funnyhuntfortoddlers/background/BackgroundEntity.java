/*
 * Builds an animated, touch-responsive backdrop as one entity, whose sprites all take their
 * textures and sounds from BackgroundResourceManager, so its texture and sound loaders must run
 * before this is constructed. The constructor stores the vertex buffer manager and scene, then
 * initEntity creates every sprite, gives most of them looping modifiers and gives some touch
 * handlers that add one-shot modifiers on ACTION_DOWN. It registers the sprites as touch areas on
 * the given scene and attaches them to this entity. The attach order sets the drawing order from
 * the bottom layer up.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers.background;

import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public class BackgroundEntity extends Entity {
    /**
     * Passed to every Sprite created in initEntity.
     */
    private VertexBufferObjectManager vbom;
    /**
     * Only used to register the child sprites as touch areas; it need not be the scene this entity
     * is attached to.
     */
    private Scene mScene;

    /**
     * All children are built here, so the scene must exist and the resources must be loaded before
     * this call.
     */
    public BackgroundEntity(VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene) {
        vbom = pVertexBufferObjectManager;
        mScene = pScene;
        initEntity();
    }

    private void initEntity() {
        // Shared bounce-out ease, captured by the touch handlers on aySprite and both cloud
        // sprites.
        IEaseFunction mEaseFunction = EaseBounceOut.getInstance();
        //Background Texture
        Sprite backgroundSprite = new Sprite(0, 0,
                BackgroundResourceManager.getInstance().mBackgroundTextureRegion, vbom);
        //Deniz 1
        Sprite deniz1Sprite = new Sprite(0, 730,
                BackgroundResourceManager.getInstance().mDeniz1TextureRegion, vbom);
        // Loop period is 10s: five seconds sliding from x=0 to x=-200, five seconds back; deniz3
        // uses the same timing.
        deniz1Sprite.registerEntityModifier(new LoopEntityModifier(
                new SequenceEntityModifier(new MoveXModifier(5, 0, -200),
                        new MoveXModifier(5, -200, 0))));
        //Deniz 2
        Sprite deniz2Sprite = new Sprite(0, 705,
                BackgroundResourceManager.getInstance().mDeniz2TextureRegion, vbom);
        // Starts at -200 and moves to 0, the opposite phase of deniz1 and deniz3, so neighbouring
        // layers slide against each other.
        deniz2Sprite.registerEntityModifier(new LoopEntityModifier(
                new SequenceEntityModifier(new MoveXModifier(5, -200, 0), new MoveXModifier(5, 0, -200))));
        //Deniz 3
        Sprite deniz3Sprite = new Sprite(0, 680,
                BackgroundResourceManager.getInstance().mDeniz3TextureRegion, vbom);
        deniz3Sprite.registerEntityModifier(new LoopEntityModifier(
                new SequenceEntityModifier(new MoveXModifier(5, 0, -200), new MoveXModifier(5,
                        -200, 0))));
        //Gemi
        Sprite gemiSprite = new Sprite(1000, 550,
                BackgroundResourceManager.getInstance().mGemiTextureRegion, vbom);
        // The six 5s rotations add up to 30s, the same length as the move, so both finish together
        // before the loop restarts. The sprite is created at x=1000, but the move places it at
        // x=480 on its first update; it rocks between -15 and 15 degrees while crossing to -300.
        gemiSprite.registerEntityModifier(
                new LoopEntityModifier(
                        new ParallelEntityModifier(new MoveXModifier(30, 480, -300),
                                new SequenceEntityModifier(
                                        new RotationModifier(5, -15, 15),
                                        new RotationModifier(5, 15, -15),
                                        new RotationModifier(5, -15, 15),
                                        new RotationModifier(5, 15, -15),
                                        new RotationModifier(5, -15, 15),
                                        new RotationModifier(5, 15, -15)
                                ))));
        //Balik
        Sprite balikSprite = new Sprite(480, 600,
                BackgroundResourceManager.getInstance().mBalikTextureRegion, vbom) {
            // Only called because the sprite is registered as a touch area further down; without
            // that, taps never reach it.
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    // The scale pulse lasts 0.4+0.3+0.15+0.05 = 0.9s, while the two full turns
                    // (-720 degrees) finish in 0.45s. Each tap registers another modifier next to
                    // the looping path, so rapid taps stack animations.
                    super.registerEntityModifier(new ParallelEntityModifier(
                            new SequenceEntityModifier(
                                    new ScaleModifier(0.4f, 1, 1.15f),
                                    new ScaleModifier(0.3f, 1.15f, 1f),
                                    new ScaleModifier(0.15f, 1f, 1.15f),
                                    new ScaleModifier(0.05f, 1.15f, 1f)),
                            new RotationModifier(0.45f, 0, -720)
                    ));
                }
                // Returning true reports the touch as handled by this area.
                return true;
            }
        };

        // The capacity of 6 matches the six to() calls. X drops 100 per point while Y alternates
        // between 550 and 750, so all five segments are equally long and each takes 8s of the 40s
        // loop. At each restart the sprite jumps from (-100, 750) back to (380, 550).
        PathModifier.Path balikPath = new PathModifier.Path(6).to(380, 550).to(280, 750).to(180, 550).to(80, 750).to(0, 550).to(-100, 750);
        balikSprite.registerEntityModifier(new LoopEntityModifier(new PathModifier(40, balikPath)));

        //Gunes
        Sprite aySprite = new Sprite(500, 500,
                BackgroundResourceManager.getInstance().mGunesTextureRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Plays the sound and runs three 0.5s fade-ins (1.5s), matched by a 1.5s full turn
                // with the same ease.
                if (pSceneTouchEvent.isActionDown()) {
                    BackgroundResourceManager.getInstance().mMoonSound.play();
                    super.registerEntityModifier(
                            new ParallelEntityModifier(
                                    new SequenceEntityModifier(
                                            new AlphaModifier(0.5f, 0, 1),
                                            new AlphaModifier(0.5f, 0, 1),
                                            new AlphaModifier(0.5f, 0, 1, mEaseFunction)),
                                    new RotationModifier(1.5f, 0, 360, mEaseFunction)));
                }
                return true;
            }
        };
        //Bulut 1
        Sprite bulut1Sprite = new Sprite(-400, 0,
                BackgroundResourceManager.getInstance().mBulut1TextureRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Jumps from the current Y, read at tap time, to -100 in 0.6s, then bounces down
                // to 0 over 1.9s. It changes only Y, so it runs alongside the looping X drift.
                if (pSceneTouchEvent.isActionDown()) {
                    super.registerEntityModifier(
                            new SequenceEntityModifier(
                                    new MoveYModifier(0.6f, super.getY(), -100),
                                    new MoveYModifier(1.9f, -100, 0, mEaseFunction)));
                }
                return true;
            }
        };
        //Bulut 2
        Sprite bulut2Sprite = new Sprite(1000, 0,
                BackgroundResourceManager.getInstance().mBulut2TextureRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    super.registerEntityModifier(
                            new SequenceEntityModifier(
                                    new MoveYModifier(0.6f, super.getY(), -100),
                                    new MoveYModifier(1.9f, -100, 0, mEaseFunction)));
                }
                return true;
            }
        };
        //Yildizlar
        Sprite[] yildizSprites = new Sprite[50];
        // Row counter: it is incremented whenever i%7 == 0, so row numbers start at 1, not 0.
        int j = 0;
        Random random = new Random();
        // 50 sprites in rows of 7 fill rows 1 to 7, and row 8 holds only i=49. For example, i=9 is
        // column 2, row 2, so x falls in 120..178 and y in 160..218. Column 0 always sits at x=0.
        for (int i = 0; i < yildizSprites.length; i++) {
            if (i % 7 == 0) j++;
            yildizSprites[i] = new Sprite(i % 7 * (random.nextInt(30) + 60), j * (random.nextInt(30) + 80),
                    BackgroundResourceManager.getInstance().mUgurBocegiTextureRegion, vbom) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // nextInt(2) yields 0 or 1, matching the two entries of mDingSounds.
                        BackgroundResourceManager.getInstance().mDingSounds[new Random().nextInt(2)].play();
                        super.registerEntityModifier(
                                new SequenceEntityModifier(
                                        new AlphaModifier(0.3f, 0, 1),
                                        new AlphaModifier(0.3f, 0, 1),
                                        new AlphaModifier(0.3f, 0, 1)));
                    }
                    return true;
                }
            };

            // Random base scale in [0.2, 0.7).
            yildizSprites[i].setScale(random.nextFloat() / 2 + 0.2f);
            // The base scale is read once here, so the pulse goes up by 0.2 and back over 4s+4s.
            // That 8s total matches the 8s full turn, keeping both in step on every loop.
            yildizSprites[i].registerEntityModifier(
                    new LoopEntityModifier(
                            new ParallelEntityModifier(
                                    new SequenceEntityModifier(
                                            new ScaleModifier(4, yildizSprites[i].getScaleX(), yildizSprites[i].getScaleX() + 0.2f),
                                            new ScaleModifier(4, yildizSprites[i].getScaleX() + 0.2f, yildizSprites[i].getScaleX())),
                                    new RotationModifier(8, 0, 360))));
        }
        //Move ay
        PathModifier.Path path = new PathModifier.Path(8)
                .to(620, 480).to(610, 370).to(570, 260).to(520, 180).to(440, 90).to(310, 40).to(180, 20).to(60, 20);
        // Not looped: the 15s path runs once through the eight points (Path(8) capacity) and the
        // sprite stays at (60, 20).
        aySprite.registerEntityModifier(new PathModifier(15, path));
        //move bulut1
        MoveXModifier bulut1RightModifier = new MoveXModifier(15, -400, 1000);
        // Drifts right from -400 to 1000 over 15s, then restarts at -400.
        LoopEntityModifier bulut1LoopEntityModifier = new LoopEntityModifier(bulut1RightModifier);
        bulut1Sprite.registerEntityModifier(bulut1LoopEntityModifier);
        //move bulut2
        MoveXModifier bulut2LeftModifier = new MoveXModifier(17, 1000, -400);
        // Drifts the opposite way over 17s; the different period keeps the two clouds out of step.
        LoopEntityModifier bulut2LoopEntityModifier = new LoopEntityModifier(bulut2LeftModifier);
        bulut2Sprite.registerEntityModifier(bulut2LoopEntityModifier);

        // Attached first, so it is drawn beneath everything else.
        attachChild(backgroundSprite);
        for (int i = 0; i < yildizSprites.length; i++) {
            // The stars are registered and attached before the other sprites, so they draw above
            // the background and below every other layer.
            mScene.registerTouchArea(yildizSprites[i]);
            attachChild(yildizSprites[i]);
        }
        mScene.registerTouchArea(aySprite);
        mScene.registerTouchArea(deniz3Sprite);
        mScene.registerTouchArea(deniz2Sprite);
        mScene.registerTouchArea(gemiSprite);
        mScene.registerTouchArea(balikSprite);
        mScene.registerTouchArea(deniz1Sprite);
        mScene.registerTouchArea(bulut1Sprite);
        mScene.registerTouchArea(bulut2Sprite);

        // Draw order from here: aySprite, then the deniz3 and deniz2 layers, then gemi and balik,
        // then deniz1 in front of them, and the clouds on top.
        attachChild(aySprite);
        attachChild(deniz3Sprite);
        attachChild(deniz2Sprite);
        attachChild(gemiSprite);
        attachChild(balikSprite);
        attachChild(deniz1Sprite);
        attachChild(bulut1Sprite);
        attachChild(bulut2Sprite);

    }
}
