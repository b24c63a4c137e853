package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's entity modifiers: takes one value of an entity from a start to an end
 * over a duration, along an ease function where one is given, and leaves the end value. The
 * sequence, parallel and loop modifiers step their modifiers instead.
 */
public abstract class EntityModifier {

    private final float mDuration;
    private final float mFromValue;
    private final float mToValue;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;

    protected EntityModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mFromValue = pFromValue;
        mToValue = pToValue;
        mEaseFunction = pEaseFunction;
    }

    /** Advances by at most pSecondsElapsed and answers the seconds used. */
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float secondsLeft = mDuration - mSecondsElapsed;
        float secondsUsed = Math.min(pSecondsElapsed, secondsLeft);
        mSecondsElapsed = pSecondsElapsed >= secondsLeft ? mDuration : mSecondsElapsed + secondsUsed;
        float percentage = mEaseFunction == null ? mSecondsElapsed / mDuration
                : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * percentage);
        return secondsUsed;
    }

    public boolean isFinished() {
        return mSecondsElapsed >= mDuration;
    }

    public void reset() {
        mSecondsElapsed = 0;
    }

    protected void onSetValue(Entity pEntity, float pValue) {
    }
}
