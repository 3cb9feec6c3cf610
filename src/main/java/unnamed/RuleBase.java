/*
 * Abstract base whose evaluate takes operands, an applier, slots, a remember manager and an error
 * context.
 */
package unnamed;

/** Change-list operation. */
public abstract class RuleBase {
    public RuleBase(int ints, int objects, int mask) {}

    public abstract void evaluate(OperandList operands, GlobalScope applier, Binding slots, OwnerState rememberManager,
            LocalScope errorContext);
}
