package unnamed;

/** Provider whose value may be supplied later (delegate factory). */
public interface DelegateFactoryProvider extends ValueProvider {
}
