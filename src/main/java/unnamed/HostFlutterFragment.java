package unnamed;

/** FlutterFragment: events reach the engine only while its delegate is attached. */
public class HostFlutterFragment extends AppFragment {
    public HostDelegate delegate;

    public boolean isAttachedFor(String event) {
        return delegate != null && delegate.attached;
    }
}
