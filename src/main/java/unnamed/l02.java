package unnamed;

/** Receiver of the scoped blocks of SuspendTask kinds 9 and 10. */
public interface l02 {
}
