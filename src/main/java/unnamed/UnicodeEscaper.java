/*
 * Walks a string by code points rather than chars, so a surrogate pair reaches the abstract escape
 * as a single code point. Each code point is replaced by escape's result, or copied as it is when
 * that result is null.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** An escaper that replaces code points; a null replacement keeps the code point. */
public abstract class UnicodeEscaper extends Escaper {
    protected abstract char[] escape(int codePoint);

    @Override
    public String escape(String string) {
        Preconditions.checkNotNull(string);
        StringBuilder out = new StringBuilder(string.length());
        for (int i = 0; i < string.length(); ) {
            int codePoint = string.codePointAt(i);
            char[] replacement = escape(codePoint);
            if (replacement != null) {
                out.append(replacement);
            } else {
                out.appendCodePoint(codePoint);
            }
            // Advances two chars past a supplementary code point and one past any other.
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }
}
