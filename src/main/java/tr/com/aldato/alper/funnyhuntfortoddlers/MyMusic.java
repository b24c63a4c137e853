/*
 * Wraps the shared music track. play and pause record the user's choice in
 * GameManager.buttonState, while screenDownOrLockState pauses without recording it, so resumeState
 * restarts only music the user left unmuted.
 */
package tr.com.aldato.alper.funnyhuntfortoddlers;

public class MyMusic {

	public static void play() {
		ResourceManager.getInstance().mMusic.play();
		GameManager.buttonState = MainActivity.UNMUTE;
	}

	public static void pause() {
		ResourceManager.getInstance().mMusic.pause();
		GameManager.buttonState = MainActivity.MUTE;
	}

	public static void screenDownOrLockState() {

		ResourceManager.getInstance().mMusic.pause();
	}

	public static void resumeState() {
		if (GameManager.buttonState == MainActivity.UNMUTE) {
			ResourceManager.getInstance().mMusic.resume();
		}
	}
}
