package tr.com.aldato.alper.funnyhuntfortoddlers.score;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for the single "scores" table; level and score are stored as TEXT and parsed back
 * to numbers on read.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "scoreManager";

    // Scores table name
    private static final String TABLE_SCORES = "scores";

    // Scores Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_SCORE = "score";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is INTEGER PRIMARY KEY, so SQLite assigns it on insert; addScore never
        // sets it.
        String CREATE_SCORES_TABLE = "CREATE TABLE " + TABLE_SCORES + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEVEL + " TEXT,"
                + KEY_SCORE + " TEXT" + ")";
        // Runs only when the database file does not exist yet; changing the schema needs a
        // DATABASE_VERSION bump so onUpgrade drops and recreates the table, losing all stored
        // scores.
        db.execSQL(CREATE_SCORES_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORES);

        // Create tables again
        onCreate(db);
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Adding new score
    public void addScore(ScoreDomain score) {
        // Each call opens and then closes the connection, so callers never keep a handle across
        // calls.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Level and score are written as numbers into TEXT columns, so a score of 12.0 comes back
        // as the string "12.0".
        values.put(KEY_LEVEL, score.getLevel());
        values.put(KEY_SCORE, score.getScore());

        // Inserting Row
        db.insert(TABLE_SCORES, null, values);
        db.close(); // Closing database connection
    }

    // Getting single score
    public ScoreDomain getScore(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The id is bound as a selection argument rather than concatenated into the SQL.
        Cursor cursor = db.query(TABLE_SCORES, new String[]{KEY_ID,
                        KEY_LEVEL, KEY_SCORE}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // With no matching row, moveToFirst returns false and getString below throws, so the id
        // must exist.
        if (cursor != null)
            cursor.moveToFirst();

        // The Integer.parseInt/Double.parseDouble calls depend on level and score holding numeric
        // text.
        ScoreDomain scoreDomain = new ScoreDomain(Integer.parseInt(cursor.getString(1)),
                Double.parseDouble(cursor.getString(2)));
        scoreDomain.setId(Integer.parseInt(cursor.getString(0)));
        cursor.close();
        // return score
        return scoreDomain;
    }

    // Getting all scores
    public List<ScoreDomain> getAllScores() {
        List<ScoreDomain> scoreList = new ArrayList<ScoreDomain>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SCORES;

        // The connection stays open after returning.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ScoreDomain scoreDomain = new ScoreDomain();
                // Column order 0..2 follows the CREATE TABLE order id, level, score, which SELECT
                // * preserves.
                scoreDomain.setId(Integer.parseInt(cursor.getString(0)));
                scoreDomain.setLevel(Integer.parseInt(cursor.getString(1)));
                scoreDomain.setScore(Double.parseDouble(cursor.getString(2)));
                // Adding score to list
                scoreList.add(scoreDomain);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return score list
        return scoreList;
    }

    // Updating single score
    public int updateScore(ScoreDomain score) {
        // Returns the number of rows changed: 0 if no row has that id, 1 otherwise.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_LEVEL, score.getLevel());
        values.put(KEY_SCORE, score.getScore());

        // updating row
        return db.update(TABLE_SCORES, values, KEY_ID + " = ?",
                new String[]{String.valueOf(score.getId())});
    }

    // Deleting single score
    public void deleteScore(ScoreDomain score) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_SCORES, KEY_ID + " = ?",
                new String[]{String.valueOf(score.getId())});
        db.close();
    }


    // Getting scores count
    public int getScoresCount() {
        // Counts by loading every row; the result equals the number of stored scores.
        String countQuery = "SELECT  * FROM " + TABLE_SCORES;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }
}
