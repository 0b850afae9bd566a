/*
 * Maps each char to its escape by a table lookup first, then a safe-range test. Chars with a table
 * entry are always replaced, even inside the safe range. Other chars in the range return null, and
 * the rest go to the subclass's escapeUnsafe.
 */
package unnamed;

import java.util.Map;

/** Escapes chars from a replacement table; other chars outside the safe range go to escapeUnsafe. */
public abstract class ArrayBasedCharEscaper extends CharEscaper {
    private final char[][] replacements;
    private final char safeMin;
    private final char safeMax;

    protected ArrayBasedCharEscaper(Map<Character, String> replacementMap, char safeMin, char safeMax) {
        // The table is sized by the largest key, so it can be indexed by char directly; keys '&'
        // (38) and '<' (60) give a size of 61, and an empty map gives size 0.
        int size = 0;
        for (char c : replacementMap.keySet()) {
            size = Math.max(size, c + 1);
        }
        replacements = new char[size][];
        for (Map.Entry<Character, String> entry : replacementMap.entrySet()) {
            replacements[entry.getKey()] = entry.getValue().toCharArray();
        }
        this.safeMin = safeMin;
        this.safeMax = safeMax;
    }

    @Override
    protected final char[] escape(char c) {
        if (c < replacements.length && replacements[c] != null) {
            return replacements[c];
        }
        return c >= safeMin && c <= safeMax ? null : escapeUnsafe(c);
    }

    protected abstract char[] escapeUnsafe(char c);
}
