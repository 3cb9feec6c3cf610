/*
 * Keeps retained AppFragments in a map keyed by each fragment's who string.
 */
package unnamed;

import java.util.HashMap;

/** FragmentManagerViewModel: retained fragments by who. */
public final class RetainedFragments extends ViewModelHolder {
    public final HashMap<String, AppFragment> retained = new HashMap<>();

    public void remove(AppFragment fragment) {
        // Removes by key alone, so whatever fragment is stored under the same who string is
        // dropped.
        retained.remove(fragment.who);
    }
}
