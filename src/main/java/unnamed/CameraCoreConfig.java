/*
 * Declares five configuration option keys for camera settings and a check on the session processor
 * option. The first three options hold a use case config provider, an integer combination rule and
 * a session processor, and the last two hold Boolean flags. All five have a null default, which
 * handleSessionProcessor depends on.
 */
package unnamed;

public interface CameraCoreConfig extends ConfigDelegate {
    ConfigOption USE_CASE_CONFIG_FACTORY_OPTION = new ConfigOption("camerax.core.camera.useCaseConfigFactory", UseCaseConfigProvider.class, null);
    ConfigOption USE_CASE_COMBINATION_REQUIRED_RULE_OPTION = new ConfigOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    ConfigOption SESSION_PROCESSOR_OPTION = new ConfigOption("camerax.core.camera.SessionProcessor", CameraSessionProcessor.class, null);
    ConfigOption IS_POSTVIEW_SUPPORTED_OPTION = new ConfigOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    ConfigOption IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED_OPTION = new ConfigOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default void handleSessionProcessor() {
        // The null default makes a missing option and one stored as null look the same, so either
        // case returns before verification.
        if (retrieveOrDefault(SESSION_PROCESSOR_OPTION, null) == null) {
            return;
        }
        SessionProcessorSupport.verify();
    }
}
