// Stand-in for androidx.camera.camera2 CloseCameraDeviceOnCameraGraphCloseQuirk: device quirk marker type.
package androidx.camera.camera2.compat.quirk;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
