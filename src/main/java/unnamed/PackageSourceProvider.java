package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

/** An element that knows its source file. */
public interface PackageSourceProvider {
    /**
     * SourceFile comes from Kotlin reflection's internal descriptors package.
     */
    SourceFile getSource();
}
