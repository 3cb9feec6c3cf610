/*
 * Stateless class that exposes one shared instance through INSTANCE, created when the class loads.
 */
package unnamed;

public final class vy2 {
    public static final vy2 INSTANCE = new vy2();
}
