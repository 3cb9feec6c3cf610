package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resources() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals("VPN", c.getString(tech.barinov.qubiq.R.string.quick_settings_tile_label));
    }
}
