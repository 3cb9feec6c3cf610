package unnamed;

/** WindowInsetsCompat: the insets an implementation belongs to. */
public final class InsetsCompat {
}
