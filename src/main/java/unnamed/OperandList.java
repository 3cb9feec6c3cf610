package unnamed;

/** Operands of a change-list operation. */
public interface OperandList {
    Object get(int index);
}
