package unnamed;

import android.content.Context;
import com.kwad.sdk.api.KsScene;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Map;

/** The base of the com.kwad interstitial loaders. */
public abstract class BaseInterstitialAdapter extends AdLoader {
    protected final String logTag = getClass().getSimpleName();
    protected final AdCallback adCallback;
    protected final String adPositionId;
    /** 0 plays as the SDK decides, 1 muted, any other value with sound. */
    protected final int soundMode;
    private boolean loading;

    public BaseInterstitialAdapter(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem item,
                                   AdCallback callback, AdReporter reporter, String positionId) {
        super(context, config, item, callback, reporter, positionId);
        // The same object as callback.
        adCallback = this.callback;
        adPositionId = positionId;
        soundMode = item.getSoundMode();
    }

    public boolean canShow() {
        return isReady();
    }

    public KsScene.Builder createSceneBuilder() {
        // The position id must be a decimal long; any other text throws NumberFormatException.
        return new KsScene.Builder(Long.parseLong(positionId));
    }

    /** Runs the load once, on the main thread. */
    public void runLoadTask(Runnable load) {
        if (isFinished() || loading) {
            return;
        }
        // The flag stays set until finishLoadAttempt clears it, so a finished loader or a queued
        // load starts nothing.
        loading = true;
        DelayedExecutor.execute(load);
    }

    public void finishLoadAttempt() {
        loading = false;
    }

    public void failLoad(String message) {
        ((AdResultListener) callback).onAdError(new AdError(-1, message));
    }

    /** Keeps what the network says of the ad, as the load extra. */
    public void applyMediaExtraInfo(Map<String, Object> info) {
        setLoadExtra(info);
    }
}
