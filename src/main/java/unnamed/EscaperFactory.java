/*
 * Provides escapers without subclassing. It adapts a per-char escaper into a per-code-point one,
 * builds a table-driven char escaper through a Builder, and offers one shared escaper that changes
 * nothing. A Builder comes from builder(); callers give it replacements, an optional unsafe
 * replacement and a safe range, then build() passes these to ArrayBasedCharEscaper. A null char[]
 * from escape means the input is left unchanged, and toStringOrNull keeps that null.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.HashMap;
import java.util.Map;

@Beta
@GwtCompatible
public final class EscaperFactory {
  /**
   * Set once in the static initializer and shared by every caller of getNullEscaper.
   */
  private static final Escaper nullEscaper;

  private EscaperFactory() {}

  /**
   * A UnicodeEscaper is returned as is and a CharEscaper is wrapped. Any other Escaper subclass
   * fails with IllegalArgumentException naming its class.
   */
  public static UnicodeEscaper toUnicodeEscaper(Escaper escaper) {
    Preconditions.checkNotNull(escaper);
    if (escaper instanceof UnicodeEscaper) {
      return (UnicodeEscaper) escaper;
    } else if (escaper instanceof CharEscaper) {
      return wrapAsUnicodeEscaper((CharEscaper) escaper);
    } else {
      String s = escaper.getClass().getName();
      throw new IllegalArgumentException((s.length() != 0) ? "Cannot create a UnicodeEscaper from: ".concat(s) : new String("Cannot create a UnicodeEscaper from: "));
    }
  }

  private static UnicodeEscaper wrapAsUnicodeEscaper(CharEscaper charEscaper) {
    return new UnicodeEscaper() {
      @Override
      public char[] escape(int codePoint) {
        // Values below 65536 fit in a single char, so the char escaper's answer, including null,
        // is returned directly.
        if (codePoint < 65536)
          return charEscaper.escape((char)codePoint); 
        // Supplementary code points: each half of the surrogate pair is escaped on its own.
        char[] surrogates = new char[2];
        // Splits a supplementary code point into its high and low surrogates, so each half can be
        // escaped by the char escaper.
        Character.toChars(codePoint, surrogates, 0);
        char[] hiReplacement = charEscaper.escape(surrogates[0]);
        char[] loReplacement = charEscaper.escape(surrogates[1]);
        // If neither half is escaped, the whole code point is unchanged, which is reported as
        // null.
        if (hiReplacement == null && loReplacement == null)
          return null; 
        // A half that is not escaped takes one slot for its raw surrogate. For example, if the
        // high half escapes to 6 chars and the low half gives null, output has 7 chars with the
        // low surrogate at index 6.
        int hiLength = (hiReplacement != null) ? hiReplacement.length : 1;
        int loLength = (loReplacement != null) ? loReplacement.length : 1;
        char[] output = new char[hiLength + loLength];
        if (hiReplacement != null) {
          // codePoint is reused as the loop index; its value is not needed once the surrogates are
          // split.
          for (codePoint = 0; codePoint < hiReplacement.length; codePoint++)
            output[codePoint] = hiReplacement[codePoint]; 
        } else {
          output[0] = surrogates[0];
        } 
        if (loReplacement != null) {
          for (codePoint = 0; codePoint < loReplacement.length; codePoint++)
            output[hiLength + codePoint] = loReplacement[codePoint]; 
        } else {
          output[hiLength] = surrogates[1];
        } 
        return output;
      }
    };
  }

  @Beta
  public static final class Builder {
    private String unsafeReplacement = null;

    private char safeMin = Character.MIN_VALUE;

    private char safeMax = Character.MAX_VALUE;

    /**
     * Adding the same char twice keeps only the last replacement.
     */
    private final Map<Character, String> replacements = new HashMap<>();

    @CanIgnoreReturnValue
    public Builder addReplacement(char c, String replacement) {
      Preconditions.checkNotNull(replacement);
      this.replacements.put(c, replacement);
      return this;
    }

    @CanIgnoreReturnValue
    public Builder setUnsafeReplacement(String unsafeReplacement) {
      this.unsafeReplacement = unsafeReplacement;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder setSafeRange(char safeMin, char safeMax) {
      this.safeMin = safeMin;
      this.safeMax = safeMax;
      return this;
    }

    public Escaper build() {
      return new ArrayBasedCharEscaper(this.replacements, this.safeMin, this.safeMax) {
          // Converted to a char array when build() runs, so a later setUnsafeReplacement call does
          // not change an escaper already built.
          private final char[] unsafeChars = (EscaperFactory.Builder.this.unsafeReplacement != null) ? EscaperFactory.Builder.this.unsafeReplacement.toCharArray() : null;
          
          @Override
          public char[] escapeUnsafe(char c) {
            // Returns the same array instance for every char, or null when no unsafe replacement
            // was set.
            return this.unsafeChars;
          }
        };
    }

    private Builder() {}
  }

  /**
   * Keeps a null escape result as null, so callers can tell it apart from an empty replacement.
   */
  private static String toStringOrNull(char[] chars) {
    return (chars == null) ? null : new String(chars);
  }

  public static Escaper getNullEscaper() {
    return nullEscaper;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static String escapeChar(CharEscaper charEscaper, char c) {
    return toStringOrNull(charEscaper.escape(c));
  }

  public static String escapeCodePoint(UnicodeEscaper unicodeEscaper, int codePoint) {
    return toStringOrNull(unicodeEscaper.escape(codePoint));
  }

  static {

    nullEscaper = new CharEscaper() {
        @Override
        public String escape(String string) {
          // Returns the input itself after rejecting null, so no char is ever replaced.
          return Preconditions.checkNotNull(string);
        }
        
        @Override
        public char[] escape(char c) {
          return null;
        }
      };
  }
}
