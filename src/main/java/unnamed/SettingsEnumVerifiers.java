package unnamed;

import com.google.protobuf.Internal;

/**
 * Verifiers of DeviceSettingsMessage's enum fields. The enums' numbers went with the blanked
 * schema, so each accepts the non-negative numbers.
 */
public final class SettingsEnumVerifiers {
    private static final Internal.EnumVerifier NON_NEGATIVE = number -> number >= 0;
    public static final Internal.EnumVerifier ENTRY_VERIFIER = NON_NEGATIVE;
    public static final Internal.EnumVerifier MODE_VERIFIER = NON_NEGATIVE;
    public static final Internal.EnumVerifier LEVEL_VERIFIER = NON_NEGATIVE;
    public static final Internal.EnumVerifier STATE_VERIFIER = NON_NEGATIVE;
}
