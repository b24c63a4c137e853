package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's LoopEntityModifier: runs its modifier again each time it ends, for ever. */
public class LoopEntityModifier extends EntityModifier {

    private final EntityModifier mEntityModifier;

    public LoopEntityModifier(EntityModifier pEntityModifier) {
        super(0, 0, 0, null);
        mEntityModifier = pEntityModifier;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float secondsUsed = 0;
        while (true) {
            secondsUsed += mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
            if (!mEntityModifier.isFinished()) {
                return pSecondsElapsed;
            }
            mEntityModifier.reset();
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        mEntityModifier.reset();
    }
}
