package unnamed;

/** The version of the ad SDK. */
public interface SdkInfoService {
    /**
     * The version code is a number, while the name is a display string.
     */
    int getSDKVersionCode();

    String getSDKVersionName();
}
