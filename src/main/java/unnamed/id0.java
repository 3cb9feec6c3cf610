package unnamed;

import net.lanrario.onexray.MainActivity;

/** Fragment host callbacks: W the activity, Y its fragment manager. */
public class id0 {
    public final MainActivity W;
    public final xd0 Y;

    public id0(MainActivity activity) {
        this.W = activity;
        this.Y = activity.o();
    }
}
