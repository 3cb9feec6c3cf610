package unnamed;

/** Camera device state holder: t is the state flow (starts Unopened), a() closes it. */
public final class q3 {
    public final zx1 t = new zx1(new ik());

    public void a() {
        if (!(t.getValue() instanceof yj)) t.f(new yj(null));
    }
}
