/*
 * Runs one load-and-show cycle for a position. load builds one loader per config item into the
 * request's own pool, has AdLoadScheduler dispatch them, starts the server bid for loaders that
 * carry a token, and arms a timeout. Every loader event comes back through LoaderEvents and
 * re-checks the pool. The auction in decide runs once, guarded by the decided flag: either when
 * every loader is finished or invalid, or when the timeout fires and at least one loader is ready.
 * The winner is shown at once if show was already called, otherwise on the next show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One position's load and show. It makes the position's loaders, has the scheduler start them and the mediation
 * server bid for the sources that carry a token, then holds an auction among the loaded ones and shows the winner.
 */
public class AdWorker {
    private final String position;
    private final PositionConfigBean config;
    private final AdRequestConfig adRequestConfig = new AdRequestConfig();
    private final AdReporter adReporter = new AdReporter();
    /**
     * One LoaderEvents instance is shared by every loader, so all their events arrive at the same
     * handlers.
     */
    private final AdResultListener events = new LoaderEvents();
    /**
     * Remembers the loaders already handled, so a loader that reports ready twice is registered
     * and passed to the scheduler only once.
     */
    private final Set<AdLoader> results = new HashSet<>();
    private AdRequest request;
    private AdListener listener;
    private AdLoader winner;
    private Activity showActivity;
    /**
     * Set once the outcome is settled, whether by auction, timeout, missing config or destroy.
     * After that, late results and the timeout return at once.
     */
    private boolean decided;
    private boolean shown;

    public AdWorker(String position) {
        this.position = position;
        // Null when the position has no config, and load then fails straight away.
        this.config = ConfigManager2.getInstance().getPositionConfig(position);
    }

    public AdReporter getAdReporter() {
        return adReporter;
    }

    public AdInfo getAdInfo() {
        return winner != null ? winner.getAdInfo() : null;
    }

    public AdRequestConfig getAdRequestConfig() {
        return adRequestConfig;
    }

    public void load(AdListener listener) {
        this.listener = listener;
        // With no config the listener gets onAdFailed at once and nothing is scheduled. decided is
        // set so no later event can run the auction.
        if (config == null) {
            decided = true;
            listener.onAdFailed("no config for " + position);
            return;
        }
        request = new AdRequest(position, config);
        Context context = DeviceInfo.getContext();
        for (PositionConfigBean.PositionConfigItem item : config.getItems()) {
            AdLoader loader = LoaderFactory.create(position, context, item, events, adRequestConfig, adReporter, 0,
                    String.valueOf(item.getAdType()), request, 0);
            // A null loader from the factory is skipped, so the pool holds only real loaders.
            if (loader != null) {
                request.addToOwnPool(request.getOwnPoolKey(), loader);
            }
        }
        // Counts and phase go into the static scheduler before dispatch, so this position's values
        // are in place when its loaders start. Because the scheduler is shared, another worker's
        // load can overwrite them.
        AdLoadScheduler.setCounts(config.getPrimaryCount(), config.getSecondaryCount());
        AdLoadScheduler.setPhase(config.getPhase());
        AdLoadScheduler.dispatchLoaders(request.getOwnPool().getLoaderSet(request.getOwnPoolKey()), true);
        for (AdLoader loader : loaders()) {
            // Only loaders with a non-empty token take part in the server-side bid.
            if (!TextUtils.isEmpty(loader.getLoaderInfo().getToken())) {
                AdLoadFlow.preloadAd(context, position, loader, loader.getPositionConfig());
            }
        }
        // The timeout is armed last and always fires. If the auction has already run, decided
        // makes it a no-op.
        DelayedExecutor.postDelayed(this::onTimeout, config.getTimeout());
    }

    /** Shows the winner in the activity, now or as soon as there is one; a second call does nothing. */
    public void show(Activity activity) {
        // The activity is kept so decide can show the winner itself when show was called before
        // the auction.
        showActivity = activity;
        // shown makes a repeated show a no-op. With no winner yet, nothing is shown now.
        if (winner != null && !shown) {
            shown = true;
            winner.showAd(activity);
        }
    }

    public void destroy() {
        // decided is set first, so no late result or timeout can run the auction after destroy.
        decided = true;
        // request is null if load never ran or stopped on a missing config.
        if (request != null) {
            for (AdLoader loader : loaders()) {
                loader.destroy();
            }
        }
    }

    private List<AdLoader> loaders() {
        List<AdLoader> loaders = new ArrayList<>();
        // Empty holders are skipped. A new list is built on each call.
        for (LoaderHolder holder : request.getOwnPool().getLoaderSet(request.getOwnPoolKey())) {
            if (!holder.isEmpty()) {
                loaders.add(holder.loader);
            }
        }
        return loaders;
    }

    private void onLoaderResult() {
        if (decided) {
            return;
        }
        boolean allDone = true;
        for (AdLoader loader : loaders()) {
            // results.add is true only the first time a ready loader is seen, which keeps
            // registration to one per loader.
            if (loader.isReady() && results.add(loader)) {
                request.getLoaderProvider().register(request.getCacheKey(), loader);
                AdLoadScheduler.onResultReady(request, loader);
            }
            // For example, with three loaders where one is ready and finished, one is invalid and
            // one is still loading, allDone is false. The worker then waits for the third loader's
            // event or for the timeout.
            allDone &= loader.isFinished() || loader.isInvalid();
        }
        if (allDone) {
            decide();
        }
    }

    private void onTimeout() {
        if (decided) {
            return;
        }
        for (AdLoader loader : loaders()) {
            // Bidding loaders still running are flagged as timed out before any auction takes
            // place.
            if (loader instanceof BiddingAdLoader && !loader.isFinished()) {
                ((BiddingAdLoader) loader).timedOut = true;
            }
        }
        for (AdLoader loader : loaders()) {
            // One ready loader is enough to hold the auction among the ready ones. With none
            // ready, the listener gets onAdTimeout.
            if (loader.isReady()) {
                decide();
                return;
            }
        }
        decided = true;
        listener.onAdTimeout();
    }

    /** The auction: the ready loader with the highest eCPM wins; the runner-up and the losers get their notices. */
    private void decide() {
        // Set before anything else, so events raised by the notices below return early in
        // onLoaderResult instead of starting the auction again.
        decided = true;
        List<AdLoader> ready = new ArrayList<>();
        for (AdLoader loader : loaders()) {
            if (loader.isReady()) {
                ready.add(loader);
            }
        }
        // The list can be empty when every loader finished without an ad.
        if (ready.isEmpty()) {
            listener.onAdFailed("no ad for " + position);
            return;
        }
        // Sorts by eCPM, highest first, and the stable sort keeps list order for ties. For
        // example, eCPMs 8, 15 and 11 make 15 the winner; it is given 11 as runner-up, and the 11
        // and 8 loaders are told that 15 won.
        ready.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        winner = ready.get(0);
        // The runner-up is null when the winner is the only ready loader.
        winner.onBiddingSuccess(ready.size() > 1 ? ready.get(1) : null);
        for (AdLoader loser : ready.subList(1, ready.size())) {
            loser.onBiddingFail(winner);
        }
        AdInfo adInfo = winner.getAdInfo();
        // A settled price takes precedence over the eCPM.
        adInfo.setPrice(winner.isPriceSettled() ? winner.getSettlePrice() : winner.getEcpm());
        adInfo.setSourceType(winner.getAdSourceType());
        // Records the winner's source type on the request config shared with all loaders.
        adRequestConfig.setRealSourceType(winner.getSourceInfo().getSourceType());
        listener.onAdLoaded();
        // Shows the winner now if show was called before the auction.
        if (showActivity != null) {
            show(showActivity);
        }
    }

    /** The loaders' events: load results go to the auction, the shown ad's events to the position's listener. */
    private final class LoaderEvents implements AdResultListener {
        /**
         * Callback results are ignored here.
         */
        @Override
        public void callback(org.json.JSONObject jsonObject) {
        }

        @Override
        public void onAdLoaded() {
            // Load, no-ad and failure events all lead to the same re-check of the pool.
            onLoaderResult();
        }

        @Override
        public void onNoAd() {
            onLoaderResult();
        }

        @Override
        public void onAdFailed() {
            onLoaderResult();
        }

        @Override
        public void onAdError(AdError error) {
            // After the ad is shown, errors go to the position's listener. Before that, an error
            // counts as a loader result, and that result is ignored once the auction has run.
            if (decided && shown) {
                listener.onAdError(error);
            } else {
                onLoaderResult();
            }
        }

        @Override
        public void onAdShowed() {
            // Events of the shown ad pass through to the position's listener unchanged.
            listener.onAdShowed();
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }

        @Override
        public void onAdFinished() {
            listener.onAdFinished();
        }

        @Override
        public void onSkippedVideo() {
            listener.onSkippedVideo();
        }
    }
}
