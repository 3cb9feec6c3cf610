/*
 * A java.util.concurrent.Future whose result type is plain Object.
 */
package unnamed;

public interface FutureValue extends java.util.concurrent.Future<Object> {}
