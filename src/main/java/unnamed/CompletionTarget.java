/*
 * Interface whose A takes a SingleArgFunction and whose X takes a value and returns a boolean.
 */
package unnamed;

public interface CompletionTarget {
    Object A(SingleArgFunction handler);

    boolean X(Object value);
}
