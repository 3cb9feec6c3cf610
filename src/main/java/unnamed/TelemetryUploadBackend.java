package unnamed;

/** Telemetry upload backend: a encodes the batches (a DelegatingHandler over a JsonEncoderConfig). */
public final class TelemetryUploadBackend {
    public final DelegatingHandler a;

    public TelemetryUploadBackend(DelegatingHandler encoder) {
        this.a = encoder;
    }
}
