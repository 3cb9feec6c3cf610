package unnamed;

/** Result of {@code VpnController.start}. */
public enum VpnState { STARTED, OPEN_APP, FAILED }
