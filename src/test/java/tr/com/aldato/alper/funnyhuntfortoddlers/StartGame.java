package tr.com.aldato.alper.funnyhuntfortoddlers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dalvik.system.CloseGuard;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's start: the real MainActivity under Robolectric, with five and a half seconds of game time
 * passing, printing what the stand-ins log and the balloons on the scene each second.
 * Run it with: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void play() {
        // Prints every stub log line, such as each sound played, as it happens.
        ShadowLog.stream = System.out;
        // The game leaves its score connections open; the warnings about them would bury the game's own lines.
        CloseGuard.setReporter((message, allocationSite) -> { });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The counts fall at 1.5 s, 2.5 s and so on, halfway between the waves that arrive each
        // whole second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int second = 1; second <= 5; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long balloons = activity.getEngine().getScene().getTouchAreas().stream().filter(a -> a instanceof Balloon).count();
            System.out.println("after " + second + ".5 s: " + balloons + " balloons on the scene");
        }
    }
}
