/*
 * Four orientations whose ordinals match the display rotation values 0 to 3, which
 * DisplayOrientationTracker uses as indices.
 */
package unnamed;

public enum DeviceOrientation { PORTRAIT_UP, LANDSCAPE_LEFT, PORTRAIT_DOWN, LANDSCAPE_RIGHT }
