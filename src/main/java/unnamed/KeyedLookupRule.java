/*
 * Rule that treats the first operand as a lookup key. When the owner state carries a lookup table,
 * the rule searches that table for the key.
 */
package unnamed;

public final class KeyedLookupRule extends RuleBase
{
    /**
     * Shared instance built with the constructor arguments 0, 1 and 1, which are passed unchanged
     * to RuleBase.
     */
    public static final KeyedLookupRule DEFAULT = new KeyedLookupRule(0,1, 1);

    @Override
    public final void evaluate(OperandList functionToCompute, GlobalScope globalContext, Binding binding, OwnerState callback,
                         LocalScope locals)
    {
        LookupKey variableGraph = (LookupKey)functionToCompute.get(0);

        LookupTable lookupState = (LookupTable) callback.table;
        // With no table on the owner state, the rule does nothing.
        if (lookupState != null)
        {
            TableEntry value = (TableEntry)lookupState.find(variableGraph);
        }
    }

    public KeyedLookupRule(int i, int i1, int i2)
    {
        super(i, i1, i2);
    }
}
