package unnamed;

import net.lanrario.onexray.MainActivity;

/** Host callbacks of the main activity. */
public final class MainActivityHostCallbacks extends ActivityFragmentHost {
    public MainActivityHostCallbacks(MainActivity activity) {
        super(activity);
    }
}
