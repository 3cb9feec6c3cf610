/*
 * Receives each decoded call plus a result object for answering it.
 */
package unnamed;

/** MethodChannel call handler. */
public interface FlutterMethodCallHandler {
    void onMethodCall(FlutterMethodCall call, MethodCallResult result);
}
