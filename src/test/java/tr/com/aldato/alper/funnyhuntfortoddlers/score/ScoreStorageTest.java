/*
 * Checks score storage on Robolectric's fresh application per test: first DatabaseHandler's row
 * operations, then the Scores helpers that store a score and read back the best.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers.score;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The score rows in the SQLite database scoreManager. */
@RunWith(RobolectricTestRunner.class)
public class ScoreStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void handlerAddsReadsUpdatesDeletesAndCountsRows() {
        DatabaseHandler db = new DatabaseHandler(context);
        db.addScore(new ScoreDomain(2, 7.5));
        db.addScore(new ScoreDomain(3, 4));

        // Ids start at 1 in each test's empty database, so id 1 is the 7.5 row added first.
        ScoreDomain first = db.getScore(1);
        assertEquals(2, first.getLevel());
        assertEquals(7.5, first.getScore(), 0);
        List<ScoreDomain> all = db.getAllScores();
        assertEquals(2, all.size());
        ScoreDomain second = all.get(1);
        assertEquals(2, second.getId());
        assertEquals(3, second.getLevel());

        second.setScore(9);
        // updateScore returns the number of rows changed, here the one row with id 2.
        assertEquals(1, db.updateScore(second));
        assertEquals(9, db.getScore(2).getScore(), 0);
        db.deleteScore(all.get(0));
        assertEquals(1, db.getScoresCount());
        // Deleting id 1 does not renumber the rows, so the one left keeps id 2.
        assertEquals(2, db.getAllScores().get(0).getId());
    }

    @Test
    public void highScoreIsTheBestStoredAtLevelZeroAndZeroWhenEmpty() {
        assertEquals(0, Scores.getHighScore(context), 0);
        Scores.insertToDb(5, context);
        Scores.insertToDb(3, context);
        assertEquals(5, Scores.getHighScore(context), 0);
        // Row 2 is the 3 inserted second: insertToDb stores it even though it is below the best,
        // at level 0.
        assertEquals(0, new DatabaseHandler(context).getScore(2).getLevel());
    }
}
