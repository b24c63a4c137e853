/*
 * Holds the current game score as one shared static counter.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers.score;

public class ScoreGameManager {
	public static int score=0;
}
