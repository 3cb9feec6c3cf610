package unnamed;

/** Telemetry upload backend: a encodes the batches (a DelegatingHandler over an or0). */
public final class um {
    public final DelegatingHandler a;

    public um(DelegatingHandler encoder) {
        this.a = encoder;
    }
}
