package unnamed;

/** SpecificationComputer: a value checked by a chain of conditions. */
public abstract class ConditionalValue {
    public abstract Object getValue();

    public abstract ConditionalValue withCondition(String message, UnaryFunction condition);
}
