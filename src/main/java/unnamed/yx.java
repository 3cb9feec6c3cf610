package unnamed;

/** Deferred result (a job with a value). */
public interface yx extends wq0 {
}
