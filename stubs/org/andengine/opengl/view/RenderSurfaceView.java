package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for AndEngine's RenderSurfaceView: the game's view, which takes its touches; nothing is drawn on it. */
public class RenderSurfaceView extends View {

    /**
     * A plain View here, not AndEngine's GLSurfaceView.
     */
    public RenderSurfaceView(Context pContext, AttributeSet pAttributeSet) {
        super(pContext, pAttributeSet);
    }
}
