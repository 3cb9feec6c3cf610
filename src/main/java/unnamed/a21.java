package unnamed;

/** MethodChannel call handler. */
public interface a21 {
    void onMethodCall(y11 call, b21 result);
}
