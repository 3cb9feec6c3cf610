/*
 * Lets an option config answer every OptionConfig query by supplying only delegate(). Each default
 * method forwards its call and arguments unchanged to that delegate. delegate() is called anew on
 * every query, so each query sees whatever config it returns at that moment.
 */
package unnamed;

import java.util.Set;

public interface ConfigDelegate extends OptionConfig {
    /**
     * A null result makes every default method throw NullPointerException, since each calls a
     * method on it.
     */
    OptionConfig delegate();

    @Override
    public default void findOptions(OptionVisitor visitor) {
        delegate().findOptions(visitor);
    }

    @Override
    public default boolean containsOption(ConfigOption option) {
        return delegate().containsOption(option);
    }

    @Override
    public default PriorityLevel getOptionPriority(ConfigOption option) {
        return delegate().getOptionPriority(option);
    }

    @Override
    public default Object retrieveOrDefault(ConfigOption option, Object defaultValue) {
        return delegate().retrieveOrDefault(option, defaultValue);
    }

    @Override
    public default Set listOptions() {
        return delegate().listOptions();
    }

    @Override
    public default Object retrieveOption(ConfigOption option) {
        return delegate().retrieveOption(option);
    }

    @Override
    public default Set getPriorities(ConfigOption option) {
        return delegate().getPriorities(option);
    }

    @Override
    public default Object retrieveWithPriority(ConfigOption option, PriorityLevel priority) {
        return delegate().retrieveWithPriority(option, priority);
    }
}
