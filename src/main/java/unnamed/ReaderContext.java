package unnamed;

/** The reader that sources open their streams with. */
public class ReaderContext {
}
