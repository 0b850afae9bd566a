/*
 * Picks an ad loader class from the platform string of a position's config item. Three fixed
 * platform names each get their own adapter, and any other value, null included, gets the engine
 * material loader. The request is attached before the loader is returned.
 */
package unnamed;

import android.content.Context;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** Makes the loader of a source's platform; the in-house engine serves every other platform, the server's among them. */
public final class LoaderFactory {
    public static final String PLATFORM_BAIDU = "baidu";
    public static final String PLATFORM_SIGMOB = "sigmob";
    public static final String PLATFORM_KWAD = "kwad";

    private LoaderFactory() {
    }

    /** The loader for the item's platform, in the given request. */
    public static AdLoader create(String positionId, Context context, PositionConfigBean.PositionConfigItem item,
                                  AdResultListener listener, AdRequestConfig adRequestConfig, AdReporter adReporter,
                                  long rpcDelayMs, String adType, AdRequest request, int delayInterval) {
        AdLoader loader;
        // Putting the constant first means a null platform falls through to the default branch
        // instead of throwing.
        if (PLATFORM_BAIDU.equals(item.getAdPlatform())) {
            loader = new BaiduSplashLoader(context, adRequestConfig, item, listener, adReporter, positionId);
        } else if (PLATFORM_SIGMOB.equals(item.getAdPlatform())) {
            loader = new WindInterstitialAdapter(context, adRequestConfig, item, listener, adReporter, positionId);
        } else if (PLATFORM_KWAD.equals(item.getAdPlatform())) {
            loader = new KsInterstitialAdapter(context, adRequestConfig, item, listener, adReporter, positionId);
        } else {
            // Any platform not matched above ends here, so a new platform name is served by the
            // engine until it gets its own branch.
            loader = new EngineMaterialLoader(context, adRequestConfig, item, listener, adReporter, positionId);
        }
        // Every branch's loader gets the request, whichever class was chosen.
        loader.setAdRequest(request);
        return loader;
    }
}
