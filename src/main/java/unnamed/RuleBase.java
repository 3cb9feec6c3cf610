package unnamed;

/** Change-list operation: counts of its int and object operands, and which objects it takes. */
public abstract class RuleBase {
    public final int ints;
    public final int objects;
    public final int mask;

    public RuleBase(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
        this.mask = mask;
    }

    public abstract void evaluate(OperandList operands, GlobalScope applier, Binding slots, OwnerState rememberManager,
            LocalScope errorContext);
}
