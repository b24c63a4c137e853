/*
 * Stores scores in the SQLite table through DatabaseHandler and shows the live and best scores on
 * screen. writeScoreToAnEntity resets the shared ScoreGameManager.score and attaches two texts. It
 * also registers a repeating timer that saves the score when it beats the stored best and redraws
 * both texts.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers.score;

import android.content.Context;

import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;

public class Scores {
    public static void insertToDb(double score, Context context) {
        DatabaseHandler db = new DatabaseHandler(context);
        // Inserting score
        db.addScore(new ScoreDomain(0, score));
    }


    public static double getHighScore(Context context) {
        DatabaseHandler db = new DatabaseHandler(context);

        // Starting at 0 means an empty table, or one holding only negative scores, gives 0.
        double highScore = 0;

        // Reading all scores
        List<ScoreDomain> scores = db.getAllScores();

        for (ScoreDomain scoreDomain : scores) {

            if (scoreDomain.getScore() > highScore)
                highScore = scoreDomain.getScore();
        }

        return highScore;

    }




    // Score counter: refreshes the current and best score texts every 0.3 s
    public static void writeScoreToAnEntity(Entity pEntity, final Engine pEngine, final Context context) {
        final Text mScoreText = TextAccessories.getScoreText(pEngine);
        ScoreGameManager.score=0;
        pEntity.attachChild(mScoreText);

        final Text mHighScoreText = TextAccessories.getHScoreText(pEngine);


        pEntity.attachChild(mHighScoreText);
        pEntity.registerUpdateHandler(new TimerHandler(0.3f, true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mScoreText.setText("SCORE " + Integer.toString(ScoreGameManager.score));
                // Once a new best is stored it equals the score, so another row is added only when
                // the score rises again: with a best of 12, a score of 15 inserts 15, and the next
                // tick finds 15 > 15 false.
                if (ScoreGameManager.score > getHighScore(context))
                    insertToDb(ScoreGameManager.score, context);
                mHighScoreText.setText("BEST " + (int) getHighScore(context));
            }
        }));
    }
}
