package unnamed;

import java.util.HashMap;

/** FragmentManagerViewModel: retained fragments by who. */
public final class RetainedFragments extends ViewModelHolder {
    public final HashMap<String, gd0> retained = new HashMap<>();

    public void remove(gd0 fragment) {
        retained.remove(fragment.who);
    }
}
