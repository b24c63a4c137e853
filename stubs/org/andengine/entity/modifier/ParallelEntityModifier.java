package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers together. */
public class ParallelEntityModifier extends EntityModifier {

    private final EntityModifier[] mEntityModifiers;

    public ParallelEntityModifier(EntityModifier... pEntityModifiers) {
        super(0, 0, 0, null);
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float secondsUsed = 0;
        for (EntityModifier entityModifier : mEntityModifiers) {
            if (!entityModifier.isFinished()) {
                secondsUsed = Math.max(secondsUsed, entityModifier.onUpdate(pSecondsElapsed, pEntity));
            }
        }
        return secondsUsed;
    }

    @Override
    public boolean isFinished() {
        for (EntityModifier entityModifier : mEntityModifiers) {
            if (!entityModifier.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void reset() {
        for (EntityModifier entityModifier : mEntityModifiers) {
            entityModifier.reset();
        }
    }
}
