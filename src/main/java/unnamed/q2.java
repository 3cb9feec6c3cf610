package unnamed;

import java.util.List;

/** Device setups of one camera from several managers. */
public final class q2 {
    public final List a;

    public q2(List a) {
        this.a = a;
    }
}
