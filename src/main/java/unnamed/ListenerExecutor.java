/*
 * Executor type that marks where listener callbacks should run.
 */
package unnamed;

public interface ListenerExecutor extends java.util.concurrent.Executor {}
