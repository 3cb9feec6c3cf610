package unnamed;

import java.util.List;
import java.util.Set;

/** Session request: d the required features, f the use cases. */
public final class ShareData {
    public final Set d;
    public final List f;

    public ShareData(Set requiredFeatures, List useCases) {
        this.d = requiredFeatures;
        this.f = useCases;
    }
}
