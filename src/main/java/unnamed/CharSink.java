package unnamed;

/** A destination of characters: Guava's CharSink. */
public abstract class CharSink extends com.google.common.io.CharSink {
}
