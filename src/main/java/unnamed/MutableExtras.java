package unnamed;

/** MutableCreationExtras: a copy of the given extras that can take more keys. */
public final class MutableExtras extends gu {
    public MutableExtras(gu initial) {
        map.putAll(initial.map);
    }
}
