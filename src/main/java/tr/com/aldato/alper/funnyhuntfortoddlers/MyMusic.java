package tr.com.aldato.alper.funnyhuntfortoddlers;

public class MyMusic {

	public static void play() {
		ResourceManager.getInstance().mMusic.play();
		GameManager.buttonState = 1;
	}

	public static void pause() {
		ResourceManager.getInstance().mMusic.pause();
		GameManager.buttonState = 0;
	}

	/**
	 * Leaves buttonState untouched so resumeState can tell whether the user had muted.
	 */
	public static void screenDownOrLockState() {

		ResourceManager.getInstance().mMusic.pause();
	}

	public static void resumeState() {
		if (GameManager.buttonState == 1) {
			ResourceManager.getInstance().mMusic.resume();
		}
	}
}
