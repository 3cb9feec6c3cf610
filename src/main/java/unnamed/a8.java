package unnamed;

import java.util.List;

/** Batch of log requests to upload. */
public final class a8 {
    public final List a;

    public a8(List requests) {
        this.a = requests;
    }
}
