package unnamed;

/** EventChannel stream handler: gets the sink when a listener attaches; onCancel when it leaves. */
public interface EventStreamHook {
    void setCallback(ValueSink sink);

    void onCancel();
}
