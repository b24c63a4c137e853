package tr.com.aldato.alper.funnyhuntfortoddlers.score;

/**
 * One row of the scores table: its id, the level it was played at and the score.
 */
public class ScoreDomain {

    private int id;
    private int level;
    private double score;

    public ScoreDomain() {
    }

    /**
     * Leaves the id at 0; stored rows get their ids from the database, starting at 1 in
     * ScoreStorageTest.
     */
    public ScoreDomain(int level, double score) {
        this.level = level;
        this.score = score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
