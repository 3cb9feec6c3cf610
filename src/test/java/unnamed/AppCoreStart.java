/*
 * Smoke run of the app's launcher activity under Robolectric. It resolves the launch intent from
 * the package manager and builds that activity. It swaps the engine's peer for a messenger that
 * prints each outgoing channel message, decoded with the Pigeon codec. It then runs the lifecycle
 * through setup, drains the looper, and prints whether the activity is finishing and the sorted
 * names of the channels the engine registered. It asserts nothing; its output is for reading.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import java.nio.ByteBuffer;
import java.util.TreeSet;
import net.lanrario.onexray.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start (README): launches the manifest's launcher activity under Robolectric and prints what came up. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launch: " + launch);
        ActivityController<? extends Activity> ac = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        MainActivity main = (MainActivity) ac.get();
        // Set before setup, so messages sent while the activity is created also reach this peer.
        main.engine.peer = new EngineMessenger() { // the Dart side: prints each message; answers none
            @Override
            public void dispatch(String channel, ByteBuffer message, BinaryChannelReply reply) {
                System.out.println("to Dart: " + channel + " " + ((MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue()).b(message));
            }
        };
        ac.setup();
        ShadowLooper.idleMainLooper();
        System.out.println("up: " + main.getClass().getName() + (main.isFinishing() ? " (finishing)" : " (resumed)"));
        // TreeSet sorts the channel names so the printed list is the same from run to run.
        System.out.println("engine channels: " + new TreeSet<>(main.engine.handlers.keySet()));
    }
}
