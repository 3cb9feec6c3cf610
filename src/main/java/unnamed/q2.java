package unnamed;

import java.util.List;

public final class q2 {
    public final List a;

    public q2(List a) {
        this.a = a;
    }
}
