package unnamed;

/** MethodChannel result; z11 is the implementation. */
public interface b21 {
}
