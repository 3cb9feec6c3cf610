package unnamed;

import com.google.protobuf.Internal;

/** Verifiers of DeviceSettingsMessage's enum fields; the enum numbers are unknown, so each accepts any non-negative number. */
public final class SettingsEnumVerifiers {
    private static final Internal.EnumVerifier NON_NEGATIVE = number -> number >= 0;
    public static final Internal.EnumVerifier ENTRY_VERIFIER = NON_NEGATIVE;
    public static final Internal.EnumVerifier MODE_VERIFIER = NON_NEGATIVE;
    public static final Internal.EnumVerifier LEVEL_VERIFIER = NON_NEGATIVE;
    public static final Internal.EnumVerifier STATE_VERIFIER = NON_NEGATIVE;
}
