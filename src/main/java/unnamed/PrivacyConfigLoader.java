package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyConfigLoader {

    /**
     * 缓存隐私配置
     * @param key 配置键
     */
    public static void cachePrivacyConfig(String key) {
        long startTime = System.currentTimeMillis();
        if (ConfigManager.getInstance().isPrivacyAgreed() || TextUtils.isEmpty(key)) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216174L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        MainThreadPoster.post(() -> {
            long startTime_ = System.currentTimeMillis();
            String jsonStr = ResourceUtils.readAssets2String(StringDecoder.decode(""));
            if (jsonStr != null) {
                try {
                    List<PrivacyConfigBean> privacyConfigs = JSON.parseArray(jsonStr, PrivacyConfigBean.class);
                    for (PrivacyConfigBean config : privacyConfigs) {
                        if (config != null && key.equals(config.categoryIn)) {
                            String formattedText = String.format(StringDecoder.decode(""), config.categoryOut, config.content);
                            KeyValueStore.open(StringDecoder.decode("")).encode(StringDecoder.decode(""), formattedText);
                            break;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            long endTime_ = System.currentTimeMillis();
            if ((endTime_ - startTime_) > 1733135216174L) {
                System.out.println((endTime_ - startTime_) + "ms)");
            }
        });
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216174L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }
}
