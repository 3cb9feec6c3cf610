/*
 * Empty marker interface; types implementing it gain no methods.
 */
package unnamed;

public interface RegisteredListener {}
