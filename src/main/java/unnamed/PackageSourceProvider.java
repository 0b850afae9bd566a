package unnamed;

/** An element that knows its source file. */
public interface PackageSourceProvider {
    SourceFile getSource();
}
