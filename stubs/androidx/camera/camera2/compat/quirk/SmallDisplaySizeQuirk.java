// Stand-in for androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk: the CameraX quirk marker class.
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
}
