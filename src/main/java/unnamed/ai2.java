package unnamed;

/** Value kept with a name by the tag-2 holder. */
public interface ai2 {
}
