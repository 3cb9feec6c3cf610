package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/** Camera error processor: last error (code, retry) per camera id. */
public final class CameraErrorRecorder {
    public final ConcurrentHashMap<String, int[]> errors = new ConcurrentHashMap<>();

    public void a(int code, String cameraId, boolean willRetry) {
        Log.w("CXCP", "Camera " + cameraId + " error " + code + (willRetry ? ", retrying" : ""));
        errors.put(cameraId, new int[] {code, willRetry ? 1 : 0});
    }
}
