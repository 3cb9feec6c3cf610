/*
 * Passes each sensor reading to a callback, and can unregister itself from the SensorManager.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class LightSensorMonitor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final SensorCallback callback;
    public boolean registered;

    public LightSensorMonitor(SensorManager sensorManager, SensorCallback callback) {
        this.sensorManager = sensorManager;
        this.callback = callback;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the event's first value goes to the callback.
        callback.invoke(event.values[0]);
    }

    @Override
    public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
    }

    /**
     * Unregisters only when registered and a manager exists, and clears the flag either way, so a
     * second stop does nothing.
     */
    public void stop() {
        if (registered && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        registered = false;
    }
}
