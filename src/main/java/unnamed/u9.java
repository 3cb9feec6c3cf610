package unnamed;

import net.lanrario.onexray.MainActivity;

/** Host callbacks of the main activity. */
public final class u9 extends id0 {
    public u9(MainActivity activity) {
        super(activity);
    }
}
