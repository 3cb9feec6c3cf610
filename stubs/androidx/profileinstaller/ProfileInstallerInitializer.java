// Stand-in for androidx.profileinstaller ProfileInstallerInitializer: the startup initializer that schedules the profile write.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
