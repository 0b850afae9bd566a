/*
 * Base of ad-source loaders. Subclasses implement startLoad, showAd and getAdSourceType and report
 * network events through callback, a StateRecorder that sets status bits and AdInfo fields before
 * it forwards each event to the constructor's listener. Status bits are only ever added. isReady
 * needs the loaded bit without the shown bit, and the loader must not be merged or destroyed.
 * getEcpm prefers a price given through setPrice over the configured eCPM, and getBidPrice and
 * getBiddingEcpm return the same value.
 */
package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;
import org.json.JSONObject;
import unnamed.AdCallback;
import unnamed.AdError;
import unnamed.AdInfo;
import unnamed.AdReporter;
import unnamed.AdRequest;
import unnamed.AdRequestConfig;
import unnamed.AdResultListener;
import unnamed.AnalyticsHub;
import unnamed.BidInfo;
import unnamed.BidItem;
import unnamed.LoaderInfo;
import unnamed.SourceInfo;

/**
 * The base of every network loader: one ad source of a position. It keeps the load state in status flags and hands the
 * loader's events to the constructor's listener after recording them.
 */
public abstract class AdLoader implements BidItem {
    /**
     * Each status is its own bit, so they combine: loaded then shown gives 2 | 4 = 6, and
     * hasStatus(STATUS_LOADED) stays true.
     */
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_SHOWN = 4;
    public static final int STATUS_FAILED = 8;
    public static final int STATUS_MERGED = 16;

    /**
     * getClass runs on the concrete object, so TAG is the subclass's simple name.
     */
    protected String TAG = getClass().getSimpleName();
    protected final Context context;
    protected final AdRequestConfig adRequestConfig;
    protected final PositionConfigBean.PositionConfigItem positionConfig;
    protected final AdReporter adReporter;
    /** The network's placement id of this source. */
    protected String positionId;
    /**
     * Read once at construction, so a loader keeps the session it was created in; the same id goes
     * into adInfo.
     */
    protected String sessionId = AnalyticsHub.getSessionId();
    /** 5 marks a bidding source. */
    protected int bidState;
    protected final BidInfo bidInfo = new BidInfo();
    /** The listener, behind the recorder of this loader's state. */
    protected final AdCallback callback;
    /**
     * May be null; each forward in StateRecorder checks it first.
     */
    private final AdCallback listener;
    private final LoaderInfo loaderInfo;
    private final SourceInfo sourceInfo;
    private final AdInfo adInfo = new AdInfo();
    private final int adType;
    private final double configEcpm;
    private AdRequest adRequest;
    /**
     * Changed only through addStatus with OR, so a bit once set stays set for this loader's life.
     */
    private int status;
    /**
     * merged and destroyed both make isInvalid true; destroyed is never reset, merged only through
     * setMerged(false).
     */
    private boolean merged;
    private boolean backup;
    private boolean preloadMode;
    private boolean destroyed;
    private Object loadExtra;
    /**
     * Any negative value means unset, checked with >= 0, so 0 counts as a real price.
     */
    private double price = -1;
    private double settlePrice = -1;

    protected AdLoader(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfig,
                       AdCallback listener, AdReporter adReporter, String appPositionId) {
        this.context = context;
        this.adRequestConfig = adRequestConfig;
        this.positionConfig = positionConfig;
        this.adReporter = adReporter;
        this.listener = listener;
        // Subclasses must report events through callback and not listener, or the status bits, bid
        // info and AdInfo flags stay unset.
        this.callback = new StateRecorder();
        // positionConfig must be non-null, since the constructor reads it at once.
        this.positionId = positionConfig.getAdId();
        this.bidState = positionConfig.getBidState();
        this.adType = positionConfig.getAdType();
        this.configEcpm = positionConfig.getThirdEcpm();
        this.sourceInfo = new SourceInfo(positionConfig.getSourceType());
        this.loaderInfo = new LoaderInfo(appPositionId, positionConfig.getAdId(), positionConfig.getSourceType(),
                positionConfig.getAdPlatform(), positionConfig.getAdName(), String.valueOf(positionConfig.getAdPositionType()),
                positionConfig.getAdTypeName(), positionConfig.getLayer(), positionConfig.getToken());
        adInfo.setAdName(positionConfig.getAdName());
        adInfo.setSessionId(sessionId);
    }

    public abstract void startLoad();

    public abstract void showAd(Activity activity);

    public abstract AdSourceType getAdSourceType();

    public boolean hasStatus(int flag) {
        // The test is any-of: mask LOADED | FAILED is 10, and status 8 gives 8 & 10 = 8, which is
        // true.
        return (status & flag) != 0;
    }

    public void addStatus(int flag) {
        status |= flag;
    }

    public int getLoadStatus() {
        return status;
    }

    public boolean isFinished() {
        // Loaded or failed counts as finished, so a loader that loaded and later failed is still
        // finished.
        return hasStatus(STATUS_LOADED | STATUS_FAILED);
    }

    public boolean isReady() {
        // A shown ad is never ready again, since STATUS_SHOWN cannot be removed.
        return hasStatus(STATUS_LOADED) && !hasStatus(STATUS_SHOWN) && !isInvalid();
    }

    public boolean isInvalid() {
        return merged || destroyed;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }

    public void markAsBackup() {
        backup = true;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfig() {
        return positionConfig;
    }

    public LoaderInfo getLoaderInfo() {
        return loaderInfo;
    }

    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public SourceInfo getAdSource() {
        return sourceInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public int getAdType() {
        return adType;
    }

    public AdCallback getListener() {
        return listener;
    }

    public AdRequestConfig getLoadParams() {
        return adRequestConfig;
    }

    public AdReporter getLoadSource() {
        return adReporter;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public void setAdRequest(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public boolean isPreloadMode() {
        return preloadMode;
    }

    public void enablePreloadMode() {
        preloadMode = true;
    }

    public Object getLoadExtra() {
        return loadExtra;
    }

    public void setLoadExtra(Object loadExtra) {
        this.loadExtra = loadExtra;
    }

    public String getExtraInfo() {
        // An unset extra gives the text "null" here.
        return String.valueOf(loadExtra);
    }

    /** Takes the mediation server's answer for this loader; false when there is none. */
    public boolean initWithResponse(JSONObject response) {
        // The base accepts any non-null response without reading it.
        return response != null;
    }

    public void loadWithResponse(JSONObject response) {
        // The base ignores the response and calls startLoad.
        startLoad();
    }

    /** The network's slot id. */
    public String getSlotId() {
        return loaderInfo.getSlotId();
    }

    /** The network's display name of this source. */
    public String getSourceName() {
        return loaderInfo.getSourceName();
    }

    /** The in-house engine's ad space: the network slot. */
    public String getAdSpaceId() {
        return loaderInfo.getSlotId();
    }

    public int getPositionType() {
        return positionConfig.getAdPositionType();
    }

    /** The network's own ad object, for what only it knows; null when there is none. */
    public Object getRawAd() throws Throwable {
        return null;
    }

    /** The app's position id. */
    public String getPositionId() {
        return loaderInfo.getPositionId();
    }

    public String getAdPositionId() {
        return loaderInfo.getPositionId();
    }

    public int getAdPositionType() {
        return positionConfig.getAdPositionType();
    }

    public int getLayer() {
        return positionConfig.getLayer();
    }

    public int getIndex() {
        return loaderInfo.getSortIndex();
    }

    public int getWeight() {
        return positionConfig.getWeight();
    }

    public int getPriority() {
        return loaderInfo.getPriority();
    }

    /** The price the network gave, in yuan, or else the configured eCPM. */
    public double getEcpm() {
        // price defaults to -1, so configEcpm is used until setPrice gives 0 or more, and
        // setPrice(-1) goes back to it.
        return price >= 0 ? price : configEcpm;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public double getBidPrice() {
        return getEcpm();
    }

    public double getBiddingEcpm() {
        return getBidPrice();
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public boolean isPriceSettled() {
        // settlePrice starts at -1, so the loader is unsettled until setSettlePrice gets a value
        // of 0 or more.
        return settlePrice >= 0;
    }

    public boolean isCacheHit() {
        return loaderInfo.isFromCache();
    }

    public boolean supportsBidding() {
        // The base returns false, so isBiddingEnabled is false unless a subclass overrides this.
        return false;
    }

    public boolean isBiddingEnabled() {
        return supportsBidding();
    }

    /** Called once the ad is loaded, to keep what the network said of the bid. */
    public void applyBidInfo() {
    }

    /** This loader won the auction; the argument is the runner-up, or null. */
    public void onBiddingSuccess(AdLoader runnerUp) {
        // The base only flags AdInfo as the winner and does not read the runner-up.
        adInfo.setBiddingWin(true);
    }

    /** This loader lost the auction to the given winner. */
    public void onBiddingFail(AdLoader winner) {
    }

    public void destroy() {
        // Only sets the flag that makes isInvalid true and isReady false; nothing else is released
        // here.
        destroyed = true;
    }

    /** Records the loader's state from its own events, then hands them on to the listener. */
    private final class StateRecorder implements AdResultListener {
        /**
         * Forwarded with no change of state.
         */
        @Override
        public void callback(JSONObject jsonObject) {
            if (listener != null) {
                listener.callback(jsonObject);
            }
        }

        @Override
        public void onAdLoaded() {
            // The bit is set and applyBidInfo runs before the listener, so the listener already
            // sees isFinished true and the bid info applied.
            addStatus(STATUS_LOADED);
            applyBidInfo();
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdShowed() {
            // Once this bit is set, isReady is false for good.
            addStatus(STATUS_SHOWN);
            if (listener != null) {
                listener.onAdShowed();
            }
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdFinished() {
            // Marks AdInfo as completed before the listener hears of it.
            adInfo.setCompleted(true);
            if (listener != null) {
                listener.onAdFinished();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onAdFailed() {
            // onAdFailed, onNoAd and onAdError all set the same failed bit, so isFinished cannot
            // tell them apart.
            addStatus(STATUS_FAILED);
            if (listener != null) {
                listener.onAdFailed();
            }
        }

        @Override
        public void onNoAd() {
            addStatus(STATUS_FAILED);
            if (listener != null) {
                listener.onNoAd();
            }
        }

        @Override
        public void onAdError(AdError error) {
            addStatus(STATUS_FAILED);
            // A listener that is also an AdResultListener gets the error itself; a plain
            // AdCallback is told onNoAd instead, and a null listener is skipped by both branches.
            if (listener instanceof AdResultListener) {
                ((AdResultListener) listener).onAdError(error);
            } else if (listener != null) {
                listener.onNoAd();
            }
        }
    }
}
