// Stand-in for the code's hidden-string decoder: it decodes nothing and returns its argument.
package unnamed;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
