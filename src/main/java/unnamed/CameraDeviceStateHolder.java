package unnamed;

/** Camera device state holder: t is the state flow (starts Unopened), a() closes it. */
public final class CameraDeviceStateHolder {
    public final MutableValueFlow t = new MutableValueFlow(new CameraStateUnopened());

    public void a() {
        if (!(t.getValue() instanceof CameraStateClosed)) t.f(new CameraStateClosed(null));
    }
}
