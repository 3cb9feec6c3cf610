package unnamed;

/** A point to meter in a focus and metering batch. */
public class BatchItem {
}
