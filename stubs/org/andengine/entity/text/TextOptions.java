package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

/** Stand-in for AndEngine's TextOptions. Nothing is drawn here, so the alignment changes nothing. */
public class TextOptions {

    public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
    }
}
