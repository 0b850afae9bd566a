package unnamed;

public final class PushBuildConfig {
    public static final boolean debugEnabled = false;

    public static final String packageName = "com.vivo.push";

    @Deprecated
    public static final String legacyPackageName = "com.vivo.push";

    public static final String buildType = "release";

    public static final String openClientAction = "openClient";

    public static final int versionCode = 484;

    public static final String versionName = "3.0.0.4";

}
