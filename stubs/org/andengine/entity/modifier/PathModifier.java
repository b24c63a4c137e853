package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's PathModifier: moves an entity along the points of a path at an even speed. */
public class PathModifier extends EntityModifier {

    private final Path mPath;

    /**
     * A path of fewer than two points is not refused here, unlike AndEngine's PathModifier, which
     * throws IllegalArgumentException.
     */
    public PathModifier(float pDuration, Path pPath) {
        super(pDuration, 0, 1, null);
        mPath = pPath;
    }

    @Override
    protected void onSetValue(Entity pEntity, float pPercentage) {
        float distance = pPercentage * mPath.getLength();
        int segment = 0;
        while (segment < mPath.mCount - 2 && distance > mPath.getSegmentLength(segment)) {
            distance -= mPath.getSegmentLength(segment);
            segment++;
        }
        float segmentLength = mPath.getSegmentLength(segment);
        float t = segmentLength == 0 ? 1 : Math.min(1, distance / segmentLength);
        pEntity.setPosition(mPath.mX[segment] + (mPath.mX[segment + 1] - mPath.mX[segment]) * t,
                mPath.mY[segment] + (mPath.mY[segment + 1] - mPath.mY[segment]) * t);
    }

    public static class Path {

        private final float[] mX;
        private final float[] mY;
        private int mCount;

        public Path(int pCapacity) {
            mX = new float[pCapacity];
            mY = new float[pCapacity];
        }

        public Path to(float pX, float pY) {
            mX[mCount] = pX;
            mY[mCount] = pY;
            mCount++;
            return this;
        }

        private float getSegmentLength(int pIndex) {
            return (float) Math.hypot(mX[pIndex + 1] - mX[pIndex], mY[pIndex + 1] - mY[pIndex]);
        }

        private float getLength() {
            float length = 0;
            for (int i = 0; i < mCount - 1; i++) {
                length += getSegmentLength(i);
            }
            return length;
        }
    }
}
