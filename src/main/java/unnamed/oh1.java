package unnamed;

/** Provider whose value may be supplied later (delegate factory). */
public interface oh1 extends ph1 {
}
