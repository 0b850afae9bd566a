package unnamed;

/** The file a declaration comes from. */
public interface SourceFile {
    SourceFile NO_SOURCE_FILE = new SourceFile() {
        @Override
        public String toString() {
            return "NO_SOURCE_FILE";
        }
    };
}
