package unnamed;

import java.util.List;

/** Batch of log requests to upload. */
public final class LogRequestBatch {
    public final List a;

    public LogRequestBatch(List requests) {
        this.a = requests;
    }
}
