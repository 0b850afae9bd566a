package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

import org.jetbrains.annotations.NotNull;

public final class PackageSourceFile implements PackageSourceProvider {
    private final LazyJavaPackageFragment packageFragment;

    public PackageSourceFile(
            @NotNull LazyJavaPackageFragment packageFragment) {
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    @NotNull
    public SourceFile getSource() {
        SourceFile noSourceFile = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(noSourceFile, "SourceFile.NO_SOURCE_FILE");
        return noSourceFile;
    }

    @Override
    @NotNull
    public String toString() {
        return "" + this.packageFragment + ": " + this.packageFragment.getBinaryClasses$descriptors_jvm().keySet();
    }
}
