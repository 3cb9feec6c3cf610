/*
 * A decoded method call: a holds the method name, b its arguments.
 */
package unnamed;

public final class FlutterMethodCall {
    public final String a;
    public final Object b;

    public FlutterMethodCall(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
