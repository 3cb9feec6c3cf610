package unnamed;

/** Object constructor: makes a new instance of one type. */
public interface InstanceFactory {
    Object createInstance();
}
