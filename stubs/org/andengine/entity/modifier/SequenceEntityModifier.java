package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another. */
public class SequenceEntityModifier extends EntityModifier {

    private final EntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
        super(0, 0, 0, null);
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float secondsUsed = 0;
        while (mCurrentIndex < mEntityModifiers.length) {
            EntityModifier current = mEntityModifiers[mCurrentIndex];
            secondsUsed += current.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
            if (!current.isFinished()) {
                break;
            }
            mCurrentIndex++;
        }
        return secondsUsed;
    }

    @Override
    public boolean isFinished() {
        return mCurrentIndex == mEntityModifiers.length;
    }

    @Override
    public void reset() {
        mCurrentIndex = 0;
        for (EntityModifier entityModifier : mEntityModifiers) {
            entityModifier.reset();
        }
    }
}
