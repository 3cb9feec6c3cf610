package unnamed;

/** MutableCreationExtras: a copy of the given extras that can take more keys. */
public final class MutableExtras extends ExtrasBase {
    public MutableExtras(ExtrasBase initial) {
        map.putAll(initial.map);
    }
}
