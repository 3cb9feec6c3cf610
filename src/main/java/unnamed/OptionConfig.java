package unnamed;

import java.util.Set;

/** Read access to a set of configuration options, each held at one or more priorities. */
public interface OptionConfig {
    void findOptions(OptionVisitor visitor);

    boolean containsOption(ConfigOption option);

    PriorityLevel getOptionPriority(ConfigOption option);

    Object retrieveOrDefault(ConfigOption option, Object defaultValue);

    Set listOptions();

    Object retrieveOption(ConfigOption option);

    Set getPriorities(ConfigOption option);

    Object retrieveWithPriority(ConfigOption option, PriorityLevel priority);
}
