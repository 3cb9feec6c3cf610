/*
 * Interface with a single close method and nothing else.
 */
package unnamed;

public interface ClosableFuture {
    void close();
}
