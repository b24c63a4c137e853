package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's Text: a line in a font, holding at most its capacity of characters. */
public class Text extends Entity {

    private final Font mFont;
    private final int mCharactersMaximum;
    private CharSequence mText;

    public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum,
            TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mFont = pFont;
        mCharactersMaximum = pCharactersMaximum;
        setText(pText);
    }

    public Font getFont() {
        return mFont;
    }

    public int getCharactersMaximum() {
        return mCharactersMaximum;
    }

    public CharSequence getText() {
        return mText;
    }

    public void setText(CharSequence pText) {
        // A text longer than the maximum gives IllegalArgumentException in this stub, where
        // AndEngine throws its own OutOfCharactersException.
        if (pText.length() > mCharactersMaximum) {
            throw new IllegalArgumentException("'" + pText + "' is longer than " + mCharactersMaximum + " characters");
        }
        mText = pText;
    }
}
