/*
 * Holds the state shared by loaders fed by the in-house engine. startLoad records the start time,
 * marks a request as sent and calls the subclass's loadAd. The subclass reports back through
 * onLoadSucceeded or onLoadError, and onLoadFinished clears the sent flag so a new load may start.
 * An ad the engine already picked comes through initWithResponse, then loadWithResponse, which
 * reports it at once if STATUS_LOADED is set and loads it otherwise. Bidding outcomes record the
 * winner and runner-up before calling the notify hooks, which do nothing here.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import org.json.JSONObject;

/** The base of the loaders whose ads come from the in-house material engine. */
public abstract class BaseAdLoader extends AdLoader {
    protected final int adType;
    protected final Context requestContext;
    protected final AdReporter adStats;
    protected String adId;
    protected double price = -1;
    protected String adSource;
    protected String adName;
    protected String statusText = "";
    /** The shares of the price that the engine gets on a loss and on a win, in percent. */
    protected double basePercent = 100;
    protected double finalPercent = 100;
    /** The auction's winner and runner-up, once it is held. */
    protected AdLoader firstLoader;
    protected AdLoader secondLoader;
    protected boolean requestSent;
    protected boolean destroyed;
    /**
     * Uptime in milliseconds at the last startLoad; it stays 0 until a load starts.
     */
    private long startTime;

    public BaseAdLoader(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfig,
                        AdCallback callback, AdReporter adStats, String positionId) {
        super(context, adRequestConfig, positionConfig, callback, adStats, positionId);
        this.adType = positionConfig.getAdType();
        this.requestContext = context;
        this.adStats = adStats;
    }

    public abstract void loadAd();

    @Override
    public void startLoad() {
        // requestSent stops a second load while one is in flight, and only onLoadFinished clears
        // it.
        if (isFinished() || requestSent) {
            return;
        }
        startTime = SystemClock.uptimeMillis();
        requestSent = true;
        loadAd();
    }

    public boolean isMaterialLoader() {
        return false;
    }

    public boolean isEngineEnabled() {
        return AdEngine.getInstance().isEnabled();
    }

    /** Without the engine there is nothing to load. */
    public void loadDirectly() {
        // The sent flag is cleared before the failure is reported, so a callback that retries is
        // not blocked by the guard in startLoad.
        onLoadFinished();
        onLoadError("the ad engine is off");
    }

    public String getAdStyle() {
        return positionConfig.getAdTypeName();
    }

    public String getPlatform() {
        return positionConfig.getAdPlatform();
    }

    public long getStartTime() {
        return startTime;
    }

    public int getLoadMode() {
        return isPreloadMode() ? 1 : 0;
    }

    public boolean isFirstPriceBidding() {
        return positionConfig.isFirstPrice();
    }

    public void updateEcpm(double ecpm) {
        setPrice(ecpm);
    }

    public void markLoaded() {
        addStatus(STATUS_LOADED);
    }

    public void setStatus(int status) {
        addStatus(status);
    }

    public void onLoadSucceeded(String adId, double price, String adSource, String adName) {
        // The status reads as source/name loaded id. The eCPM is updated before fillStatistics
        // copies getEcpm into the reporter, so the reporter has the new value by the time
        // onAdLoaded fires.
        statusText = adSource + "/" + adName + " loaded " + adId;
        updateEcpm(price);
        fillStatistics();
        callback.onAdLoaded();
    }

    public void onLoadFinished() {
        requestSent = false;
    }

    public void onLoadError(String message) {
        statusText = message;
        callback.onAdFailed();
    }

    /** Takes an ad that the engine already chose, as the server's answer. */
    @Override
    public boolean initWithResponse(JSONObject response) {
        return loadFromEngine(response);
    }

    public boolean loadFromEngine(JSONObject adEngineInfo) {
        // Returns true unless a subclass overrides it, so by default every engine response is
        // accepted.
        return true;
    }

    /** An ad taken from the server's answer is loaded already; otherwise it is loaded now. */
    @Override
    public void loadWithResponse(JSONObject response) {
        if (hasStatus(STATUS_LOADED)) {
            fillStatistics();
            callback.onAdLoaded();
        } else {
            startLoad();
        }
    }

    public void onAdShow(JSONObject adEngineInfo) {
        callback.onAdShowed();
    }

    public void fillStatistics() {
        adStats.setEcpm(getEcpm());
    }

    @Override
    public void onBiddingSuccess(AdLoader runnerUp) {
        super.onBiddingSuccess(runnerUp);
        // A win records this loader as first and the runner-up as second. A loss sets only the
        // winner, and secondLoader keeps whatever it held.
        firstLoader = this;
        secondLoader = runnerUp;
        notifyBidWin();
    }

    @Override
    public void onBiddingFail(AdLoader winner) {
        super.onBiddingFail(winner);
        firstLoader = winner;
        notifyBidLoss();
    }

    public void notifyBidWin() {
    }

    public void notifyBidLoss() {
    }

    public void release() {
        // Only sets the flag; destroy calls it after the base teardown.
        destroyed = true;
    }

    @Override
    public void destroy() {
        super.destroy();
        release();
    }
}
