package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Camera presence source: a() re-reads the camera list in the background; c publishes a list or an error. */
public final class CameraPresenceSource {
    public final CameraManager j;
    public final CopyOnWriteArrayList<CameraListObserver> observers = new CopyOnWriteArrayList<>();

    public CameraPresenceSource(CameraManager manager) {
        j = manager;
    }

    public PendingResult a() {
        CameraListCallback completer = new CameraListCallback();
        // Off the caller's thread: an observer's onError refreshes again.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(this, completer, null, (byte) 16));
        return completer.future;
    }

    public void c(List list, Exception error) {
        for (CameraListObserver observer : observers) {
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onUpdate(list);
            }
        }
    }
}
