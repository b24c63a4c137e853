package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's MoveXModifier: moves an entity along x. */
public class MoveXModifier extends EntityModifier {

    public MoveXModifier(float pDuration, float pFromX, float pToX) {
        super(pDuration, pFromX, pToX, null);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue) {
        pEntity.setX(pValue);
    }
}
