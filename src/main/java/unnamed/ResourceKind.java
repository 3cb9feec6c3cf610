/*
 * Three resource kinds, declared in ordinal order CAMERA, SCOPE, THREAD.
 */
package unnamed;

public enum ResourceKind { CAMERA, SCOPE, THREAD }
