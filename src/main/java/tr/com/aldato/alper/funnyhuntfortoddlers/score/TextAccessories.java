/*
 * Builds right-aligned Text entities for scores and timers with fonts from ScoreResourceManager,
 * so those fonts must be loaded first.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers.score;

import org.andengine.engine.Engine;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class TextAccessories {
    public static Text getTimerText(Engine pEngine) {
        final TextOptions txtOpt = new TextOptions();
        txtOpt.setHorizontalAlign(HorizontalAlign.RIGHT);
        // The capacity argument, 10 here, caps how many characters later setText calls can hold.
        Text scoreText = new Text(225, 5, ScoreResourceManager.getInstance().mFont, "", 10, txtOpt,pEngine.getVertexBufferObjectManager());
        scoreText.setColor(1, 1, 1);

        return scoreText;
    }

    public static Text getFrontScoreText(Engine pEngine) {
        final TextOptions txtOpt = new TextOptions();
        txtOpt.setHorizontalAlign(HorizontalAlign.RIGHT);
        // Uses the size-50 font at (185, 400) with the same 10-character capacity.
        Text scoreText = new Text(185, 400, ScoreResourceManager.getInstance().mBigFont,"", 10, txtOpt,pEngine.getVertexBufferObjectManager());
        scoreText.setColor(1, 1, 1);
        return scoreText;
    }

    public static Text getScoreText(Engine pEngine) {
        final TextOptions txtOpt = new TextOptions();
        txtOpt.setHorizontalAlign(HorizontalAlign.RIGHT);
        // Capacity 100 leaves room for the "SCORE n" strings written by the timer in Scores; the
        // color scales RGB 245, 135, 35 to 0..1, about 0.96, 0.53, 0.14.
        Text scoreText = new Text(0, 0, ScoreResourceManager.getInstance().mFont, "SCORE  0", 100, txtOpt,pEngine.getVertexBufferObjectManager());
        scoreText.setColor(new Color(245f/255f,135f/255f,35f/255f));

        return scoreText;

    }
    public static Text getHScoreText(Engine pEngine) {
        final TextOptions txtOpt = new TextOptions();
        txtOpt.setHorizontalAlign(HorizontalAlign.RIGHT);
        // Sits at x 200 beside the score text; its start text is replaced by "BEST n" on the first
        // timer tick.
        Text scoreText = new Text(200, 0, ScoreResourceManager.getInstance().mFont, "HIGH 0", 100, txtOpt,pEngine.getVertexBufferObjectManager());
        scoreText.setColor(new Color(245f/255f,135f/255f,35f/255f));
        return scoreText;
    }
}
