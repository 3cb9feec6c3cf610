/*
 * Memberless annotation; with the default CLASS retention, runtime reflection cannot see it.
 */
package unnamed;

public @interface ProtoFieldAnnotation {
}
