package unnamed;

import android.content.Context;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** Makes the loader of a source's platform. */
public final class LoaderFactory {
    public static final String PLATFORM_BAIDU = "baidu";

    private LoaderFactory() {
    }

    /** The loader for the item's platform, in the given request; null for a platform that no loader serves. */
    public static AdLoader create(String positionId, Context context, PositionConfigBean.PositionConfigItem item,
                                  AdResultListener listener, AdRequestConfig loadParams, AdReporter loadSource,
                                  long rpcDelayMs, String adType, AdRequest request, int delayInterval) {
        AdLoader loader;
        if (PLATFORM_BAIDU.equals(item.getAdPlatform())) {
            loader = new BaiduSplashLoader(context, loadParams, item, listener, loadSource, positionId);
        } else {
            return null;
        }
        loader.setAdRequest(request);
        return loader;
    }
}
