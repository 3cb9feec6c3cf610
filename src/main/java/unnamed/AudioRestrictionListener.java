/*
 * Callback given an audio restriction mode as an int.
 */
package unnamed;

public interface AudioRestrictionListener {
    void y(int mode);
}
