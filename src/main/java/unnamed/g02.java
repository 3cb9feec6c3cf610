package unnamed;

/** Value a ui1 supplies. */
public interface g02 {
}
