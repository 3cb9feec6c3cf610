/*
 * Marker interface without methods; it only names a shared type.
 */
package unnamed;

public interface SessionAdapter {}
