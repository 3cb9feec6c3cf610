package unnamed;

/** CompositionLocal key: values are provided and looked up under it. */
public class LocalValueKey {
}
