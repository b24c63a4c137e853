/*
 * Holds the user's mute choice for the music code; clean resets it to unmuted.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

public class GameManager {

	/**Music button*/
	public static int buttonState = MainActivity.UNMUTE;
	
	public static void clean(){
		buttonState = MainActivity.UNMUTE;
	}
}
