/*
 * Holder of RemoteInput settings: label, choice list, free-form flag, extras and allowed data
 * types.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

/** RemoteInput compat values; allowedDataTypes is a HashSet. */
public final class RemoteInputSpec {
    public final CharSequence label;
    public final CharSequence[] choices;
    public final boolean allowFreeFormInput;
    public final Bundle extras;
    /**
     * The array, Bundle and Set are stored as passed, not copied, so later changes made by the
     * caller show through these final fields.
     */
    public final Set<String> allowedDataTypes;

    public RemoteInputSpec(CharSequence label, CharSequence[] choices, boolean allowFreeFormInput, Bundle extras,
            Set<String> allowedDataTypes) {
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }
}
