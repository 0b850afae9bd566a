/*
 * Escapes a string one char at a time through the per-char hook, and copies into a builder only
 * from the first char that gets a replacement. An input that needs no escaping comes back as the
 * same String object.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** An escaper that replaces single chars; a null replacement keeps the char. */
public abstract class CharEscaper extends Escaper {
    protected abstract char[] escape(char c);

    @Override
    public String escape(String string) {
        Preconditions.checkNotNull(string);
        StringBuilder out = null;
        for (int i = 0; i < string.length(); i++) {
            char[] replacement = escape(string.charAt(i));
            if (replacement != null && out == null) {
                // The builder gets 16 chars of room past the input and starts with the unchanged
                // prefix; for "ab&c" with only '&' replaced, it starts as "ab".
                out = new StringBuilder(string.length() + 16).append(string, 0, i);
            }
            if (replacement != null) {
                out.append(replacement);
            } else if (out != null) {
                out.append(string.charAt(i));
            }
        }
        return out == null ? string : out.toString();
    }
}
