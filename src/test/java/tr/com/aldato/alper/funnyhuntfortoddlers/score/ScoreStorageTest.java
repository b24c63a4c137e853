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
        db.addContact(new ScoreDomain(2, 7.5));
        db.addContact(new ScoreDomain(3, 4));

        ScoreDomain first = db.getContact(1);
        assertEquals(2, first.getLevel());
        assertEquals(7.5, first.getScore(), 0);
        List<ScoreDomain> all = db.getAllContacts();
        assertEquals(2, all.size());
        ScoreDomain second = all.get(1);
        assertEquals(2, second.getId());
        assertEquals(3, second.getLevel());

        second.setScore(9);
        assertEquals(1, db.updateContact(second));
        assertEquals(9, db.getContact(2).getScore(), 0);
        db.deleteContact(all.get(0));
        assertEquals(1, db.getContactsCount());
        assertEquals(2, db.getAllContacts().get(0).getId());
    }

    @Test
    public void highScoreIsTheBestStoredAtLevelZeroAndZeroWhenEmpty() {
        assertEquals(0, Scores.getHighScore(context), 0);
        Scores.insertToDb(5, context);
        Scores.insertToDb(3, context);
        assertEquals(5, Scores.getHighScore(context), 0);
        assertEquals(0, new DatabaseHandler(context).getContact(2).getLevel());
    }
}
