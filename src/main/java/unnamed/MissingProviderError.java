/*
 * Checked exception that carries no message or fields.
 */
package unnamed;

public final class MissingProviderError extends Exception {}
