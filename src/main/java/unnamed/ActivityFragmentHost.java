package unnamed;

import net.lanrario.onexray.MainActivity;

/** Fragment host callbacks: W the activity, Y its fragment manager. */
public class ActivityFragmentHost {
    public final MainActivity W;
    public final FragmentManagerCore Y;

    public ActivityFragmentHost(MainActivity activity) {
        this.W = activity;
        this.Y = activity.o();
    }
}
