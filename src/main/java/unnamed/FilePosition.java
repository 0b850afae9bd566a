package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

import org.jetbrains.annotations.NotNull;

/**
 * 文件位置接口
 */
public interface FilePosition {
    /**
     * 获取文件路径
     */
    @NotNull
    String getFilePath();

    /**
     * 获取文件位置
     */
    @NotNull
    Position getPosition();
}
