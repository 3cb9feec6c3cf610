package unnamed;

public interface OptionVisitor {
    /** Returns false to stop the search. */
    boolean onOptionMatched(ConfigOption option);
}
