/*
 * Pairs a feature set with a use-case list, kept as given in d and f.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ShareData {
    public final Set d;
    public final List f;

    public ShareData(Set requiredFeatures, List useCases) {
        this.d = requiredFeatures;
        this.f = useCases;
    }
}
