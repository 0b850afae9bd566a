/*
 * Carries the fixed identity of one loader in its position: ids, source, ad type and sort index. A
 * few mutable fields sit beside it: token, start time, priority and the cache flag. App package,
 * name and version are read from the running app on each call, not stored.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** A loader's identity in its position, sent to the mediation server. */
public class LoaderInfo {
    private final String positionId;
    private final String slotId;
    private final String sourceType;
    private final String sourceId;
    private final String sourceName;
    private final String adType;
    private final String positionTypeName;
    private final int sortIndex;
    /**
     * The one identity field that can change after construction, through setToken.
     */
    private String token;
    private long startUptime;
    private int priority;
    private boolean fromCache;

    public LoaderInfo(String positionId, String slotId, String sourceType, String sourceId, String sourceName,
                      String adType, String positionTypeName, int sortIndex, String token) {
        this.positionId = positionId;
        this.slotId = slotId;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.adType = adType;
        this.positionTypeName = positionTypeName;
        this.sortIndex = sortIndex;
        this.token = token;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAdType() {
        return adType;
    }

    /**
     * Returns the same value as getAdType; no separate position type is held.
     */
    public String getPositionType() {
        return adType;
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    /**
     * The product id is the app's package name.
     */
    public String getProductId() {
        return AppUtils.getAppPackageName();
    }

    public String getAppName() {
        return AppUtils.getAppName();
    }

    /**
     * The developer info is the app's version name.
     */
    public String getDeveloperInfo() {
        return AppUtils.getAppVersionName();
    }

    /**
     * Encodes the cache flag as 1 for a loader served from cache and 0 otherwise.
     */
    public int getHandleType() {
        return fromCache ? 1 : 0;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStartUptime(long startUptime) {
        this.startUptime = startUptime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }
}
