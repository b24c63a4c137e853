package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's ScaleModifier: scales an entity. */
public class ScaleModifier extends EntityModifier {

    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        super(pDuration, pFromScale, pToScale, null);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue) {
        pEntity.setScale(pValue);
    }
}
