package unnamed;

/** Source constants: Empty stands for no source. */
public final class Sources {
    public static final Source Empty = new Source() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
