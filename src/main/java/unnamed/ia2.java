package unnamed;

/** Camera request type. */
public enum ia2 {
    DEFAULT
}
