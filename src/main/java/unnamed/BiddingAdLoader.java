/*
 * Runs a server-to-server bid before loading an ad. startLoad records the start and calls
 * startBidding, and setBidResult takes the bid's token, price and notice URLs, then calls loadAd.
 * After the auction, a win calls startPriceReport; a loss stores the winner and its price in fen,
 * then calls startLoadRequest. Load and show failures are stored as the load error and passed to
 * the callback.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import com.blankj.utilcode.util.DeviceUtils;
import com.sigmob.windad.WindAds;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.math.BigDecimal;
import java.util.UUID;

/**
 * The base of the loaders that bid server to server: the bid result gives the price, the token that loads the ad and
 * the win and loss notice URLs.
 */
public abstract class BiddingAdLoader extends AdLoader {
    protected final String requestId = UUID.randomUUID().toString();
    protected final String logTag = getClass().getSimpleName();
    protected final AdCallback adListener;
    protected final AdCallback adCallback;
    protected final AdInfo adInfo;
    protected boolean timedOut;
    protected AdLoader winnerLoader;
    /** The winner's price, in fen. */
    protected int lossPrice;
    protected String lossReportUrl;
    protected String winReportUrl;
    protected String bidToken;
    private final S2SAdSource adSource;
    /**
     * Stays -1 until a bid result arrives, and while it is negative getEcpm falls back to the base
     * price.
     */
    private double bidPrice = -1;
    /**
     * Uptime when a load started, or 0 when none is running; it is also the guard in startLoad.
     */
    private long loadStart;
    private String loadError;

    public BiddingAdLoader(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem item,
                           AdCallback callback, AdReporter reporter, String positionId) {
        super(context, config, item, callback, reporter, positionId);
        adListener = this.callback;
        adCallback = this.callback;
        adInfo = getAdInfo();
        // Built once from the position config's source type, ad id and price key.
        adSource = new S2SAdSource(item.getSourceType(), item.getAdId(), item.getPriceKey());
    }

    public abstract void loadAd();

    public abstract void checkAndRetry(ReadyChecker checker);

    public abstract void startBidding();

    /** The hook that sends the loss notice. */
    public abstract void startLoadRequest();

    /** The hook that sends the win notice. */
    public abstract void startPriceReport();

    public abstract void fillAdMaterialInfo();

    @Override
    public void startLoad() {
        // A load counts as running while loadStart is positive, so repeated calls do nothing until
        // markLoadFailed resets it.
        if (isFinished() || loadStart > 0) {
            return;
        }
        loadStart = SystemClock.uptimeMillis();
        if (canLoad()) {
            startBidding();
        } else {
            // The start is reset before the failure is reported, so a later startLoad can try
            // again.
            markLoadFailed();
            onLoadFailed("can't load");
        }
    }

    public boolean canLoad() {
        return true;
    }

    public boolean checkValid() {
        return true;
    }

    @Override
    public S2SAdSource getAdSource() {
        return adSource;
    }

    public String getAppId() {
        return WindAds.sharedAds().getAppId();
    }

    public String getUserId() {
        return DeviceUtils.getAndroidID();
    }

    public AdLoadRecord getLoadRecord() {
        return new AdLoadRecord(loadStart);
    }

    public boolean isServerBidding() {
        return bidState == 5;
    }

    /** Whether a bid won: the ad is then loaded with the bid's token. */
    public boolean isBidding() {
        return bidToken != null;
    }

    public void loadWithoutBidding() {
        loadAd();
    }

    /** Keeps the winning bid, then loads its ad. */
    public void setBidResult(String bidId, Double price, String winUrl, String lossUrl) {
        bidToken = bidId;
        bidPrice = price;
        winReportUrl = winUrl;
        lossReportUrl = lossUrl;
        // The fields are set before loadAd runs, so the load sees the bid token and getEcpm
        // already returns the bid price.
        loadAd();
    }

    @Override
    public double getEcpm() {
        return bidPrice >= 0 ? bidPrice : super.getEcpm();
    }

    public Object getAdObject() throws Throwable {
        return getRawAd();
    }

    @Override
    public void applyBidInfo() {
        fillAdMaterialInfo();
    }

    @Override
    public void onBiddingSuccess(AdLoader runnerUp) {
        super.onBiddingSuccess(runnerUp);
        startPriceReport();
    }

    @Override
    public void onBiddingFail(AdLoader winner) {
        super.onBiddingFail(winner);
        winnerLoader = winner;
        // The winner's eCPM times 100, with the fraction dropped: 12.345 gives 1234.5, and
        // intValue makes it 1234 fen.
        lossPrice = BigDecimal.valueOf(winner.getEcpm()).multiply(BigDecimal.valueOf(100)).intValue();
        startLoadRequest();
    }

    public void runShowTask(ReadyChecker checker) {
        checkAndRetry(checker);
    }

    public void recordLoadError(String error) {
        loadError = error;
    }

    public void markLoadFailed() {
        loadStart = 0;
    }

    public void clearLoadState() {
        markLoadFailed();
    }

    public void onLoadFailed(String message) {
        recordLoadError(message);
        // The message is stored before the callback hears that there is no ad.
        callback.onNoAd();
    }

    public void onShowFailed(String message) {
        notifyShowError(-1, message);
    }

    public void notifyShowError(int code, String message) {
        // Stored as the code, a space and the message, such as -1 no ad to show, then sent to the
        // callback as an AdError.
        recordLoadError(code + " " + message);
        ((AdResultListener) callback).onAdError(new AdError(code, message));
    }

    public void onAdMissing() {
        notifyShowError(-1, "no ad to show");
    }
}
