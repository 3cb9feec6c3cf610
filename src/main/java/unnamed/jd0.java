package unnamed;

import android.app.Activity;

/** Fragment-hosting activity; o() is its fragment manager. */
public class jd0 extends Activity {
    public final xd0 V = new xd0();

    public xd0 o() {
        return V;
    }
}
