package unnamed;

public enum ia2 {
    DEFAULT
}
