/*
 * Four modes; UNSPECIFIED marks a mode that was not chosen.
 */
package unnamed;

public enum ModeSetting { ON, PREVIEW, OFF, UNSPECIFIED }
