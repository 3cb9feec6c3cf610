/*
 * Launches a contract by looking up the request code stored for key in the registry, recording key
 * as launched and calling the registry's onLaunch. If onLaunch throws, key is removed from
 * launchedKeys again and the exception is rethrown. Mode 0 casts the contract to IntentContract
 * first; every other mode passes it unchanged. An unregistered key is reported through
 * Diagnostics.illegalState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Launches a registered result contract through its registry.
 */
public final class ResultLauncher {
    public final byte mode;
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, byte mode) {
        this.mode = mode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Launches the contract with the given input.
     */
    public final void launch(Object input) {
        byte b = this.mode;
        ResultContract contract = this.contract;
        String key = this.key;
        ResultRegistry registry = this.registry;
        switch (b) {
            case 0:
                LinkedHashMap codes = registry.keysToRequestCodes;
                ArrayList launched = registry.launchedKeys;
                Object code = codes.get(key);
                // The cast happens before the lookup, so mode 0 with a contract of another kind
                // fails even for an unregistered key.
                IntentContract intentContract = (IntentContract) contract;
                if (code != null) {
                    int intValue = ((Number) code).intValue();
                    // Key is recorded before onLaunch runs and rolled back if it throws, so it
                    // stays in launchedKeys only after a launch that did not throw.
                    launched.add(key);
                    try {
                        registry.onLaunch(intValue, intentContract, input);
                        return;
                    } catch (Exception e) {
                        launched.remove(key);
                        throw e;
                    }
                }
                // An unregistered key adds nothing to launchedKeys.
                Diagnostics.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentContract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            default:
                ArrayList launched2 = registry.launchedKeys;
                Object code2 = registry.keysToRequestCodes.get(key);
                if (code2 != null) {
                    int intValue2 = ((Number) code2).intValue();
                    launched2.add(key);
                    try {
                        registry.onLaunch(intValue2, contract, input);
                        return;
                    } catch (Exception e2) {
                        launched2.remove(key);
                        throw e2;
                    }
                }
                Diagnostics.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
        }
    }

    /**
     * Unregisters this launcher from its registry.
     */
    public final void unregister() {
        // Removal is by key, so any launcher sharing this key is affected too.
        this.registry.unregister(this.key);
    }
}
