/*
 * Keeps one pending accent between calls to a, so that a dead-key code point followed by a base
 * character yields the composed character.
 */
package unnamed;

import android.view.KeyCharacterMap;

/** Combines dead (accent) keys with the next character. */
public final class DeadKeyCombiner {
    private int combining;

    public Character a(int codePoint) {
        char result = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            int plain = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            // Two accents in a row are merged through getDeadChar. In that case the call still
            // returns the accent code point cast to char, not a composed one.
            combining = combining != 0 ? KeyCharacterMap.getDeadChar(combining, plain) : plain;
        } else if (combining != 0) {
            int combined = KeyCharacterMap.getDeadChar(combining, codePoint);
            // When getDeadChar finds no composition, the plain character is returned and the
            // pending accent is dropped.
            if (combined > 0) {
                result = (char) combined;
            }
            combining = 0;
        }
        return result;
    }
}
