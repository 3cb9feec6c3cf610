/*
 * Subtype of CompletionTarget that declares no further methods.
 */
package unnamed;

public interface PendingCompletion extends CompletionTarget {
}
