package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoadScheduler {

    public static final int MODE_FALLBACK = 0x0;

    public static final int MODE_NORMAL = 0x0;

    /**
     * 未设置广告数量标识
     */
    private static final int UNSET_SLOT = -0x1;

    /**
     * 初始化广告数量
     */
    private static final int INITIAL_COUNT = 0x0;

    /**
     * 日志标签
     */
    private static final String TAG = StringDecoder.decode("");

    /**
     * 阶段值，未设置时为 null
     */
    private static AtomicInteger sPhase = null;

    /**
     * isPrimary 为 true 时可加载的数量
     */
    private static final AtomicInteger primaryCount = new AtomicInteger(INITIAL_COUNT);

    /**
     * isPrimary 为 false 时可加载的数量
     */
    private static final AtomicInteger secondaryCount = new AtomicInteger(INITIAL_COUNT);

    /**
     * 分发广告加载器
     * @param loaders 广告加载器集合
     * @param isPrimary 为 true 时使用 primaryCount，否则使用 secondaryCount
     */
    public static void dispatchLoaders(Set<LoaderHolder> loaders, boolean isPrimary) {
        long startTime = System.currentTimeMillis();
        if (loaders == null || loaders.size() < 0x1) {
            Logger.log(TAG, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }

        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(TAG, StringDecoder.decode("") + loaders.toString());
        }

        if (isUnset() || isExhausted()) {
            if (DeviceInfo.isDebugEnabled()) {
                Logger.log(TAG, StringDecoder.decode("") + primaryCount.get() + StringDecoder.decode("") + secondaryCount.get());
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }

        int availableSlots = isPrimary ? primaryCount.get() : secondaryCount.get();
        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(TAG, StringDecoder.decode("") + availableSlots + StringDecoder.decode("") + (isPrimary ? StringDecoder.decode("") : StringDecoder.decode("")));
        }
        if (availableSlots < 0x1) {
            if (DeviceInfo.isDebugEnabled()) {
                Logger.log(TAG, StringDecoder.decode("") + availableSlots + StringDecoder.decode("") + (isPrimary ? StringDecoder.decode("") : StringDecoder.decode("")));
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }

        int count = 0x0;
        for (LoaderHolder holder : loaders) {
            if (holder == null || holder.isEmpty()) {
                if (DeviceInfo.isDebugEnabled()) {
                    Logger.log(TAG, StringDecoder.decode("") + count + StringDecoder.decode("") + (holder != null ? holder.toString() : StringDecoder.decode("")));
                }
                continue;
            }
            AdLoader adLoader = holder.loader;
            if (adLoader == null || adLoader.isInvalid()) {
                if (DeviceInfo.isDebugEnabled()) {
                    Logger.log(TAG, StringDecoder.decode("") + count + StringDecoder.decode(""));
                }
                continue;
            }
            if (DeviceInfo.isDebugEnabled()) {
                logLoader(StringDecoder.decode(""), adLoader, adLoader.getExtraInfo());
            }
            if (!loadSingle(adLoader, count)) {
                continue;
            }
            if (++count < availableSlots) {
                continue;
            }
            if (DeviceInfo.isDebugEnabled()) {
                Logger.log(TAG, StringDecoder.decode(""));
            }
            break;
        }

        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(TAG, StringDecoder.decode(""));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 加载单个广告
     * @param adLoader 广告加载器
     * @param index 索引
     * @return 是否开始加载
     */
    public static boolean loadSingle(AdLoader adLoader, int index) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null || adLoader.isInvalid() || adLoader.getAdSource() == null) {
            if (DeviceInfo.isDebugEnabled()) {
                Logger.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }
        if (!StringDecoder.decode("").equals(adLoader.getAdSource().getSourceType())) {
            if (DeviceInfo.isDebugEnabled()) {
                Logger.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode("") + adLoader.getAdSource().getSourceType());
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }
        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
        }
        adLoader.startLoad();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return true;
    }

    /**
     * 对指定来源类型的广告加载器处理价格，并在数量允许时触发加载
     * @param adRequest 广告请求
     * @param adLoader 广告加载器
     */
    public static void onResultReady(AdRequest adRequest, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader != null && adLoader.getAdSource() != null && StringDecoder.decode("").equals(adLoader.getAdSource().getSourceType())) {
            if (adRequest != null) {
                if (adRequest.isPriceResolveEnabled()) {
                    if (adLoader.isBiddingEnabled()) {
                        resolveLoaders(adRequest, adLoader);
                    } else {
                        logLoader(StringDecoder.decode(""), adLoader, "");
                    }
                } else if (DeviceInfo.isDebugEnabled()) {
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + adRequest.isPriceResolveEnabled());
                }
            }
            if (isUnset() || isExhausted()) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1733135216018L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                return;
            }
            loadSingle(adLoader, UNSET_SLOT);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 任一数量为 0 时返回 true
     * @return boolean
     */
    public static boolean isExhausted() {
        long startTime = System.currentTimeMillis();
        boolean result = primaryCount.get() == 0x0 || secondaryCount.get() == 0x0;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    /**
     * 是否未设置
     * @return boolean
     */
    public static boolean isUnset() {
        long startTime = System.currentTimeMillis();
        boolean result = primaryCount.get() == -0x1 && secondaryCount.get() == -0x1;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    /**
     * 阶段值大于 0 时返回 true
     * @return boolean
     */
    public static boolean isActive() {
        long startTime = System.currentTimeMillis();
        AtomicInteger phase = sPhase;
        boolean result = phase != null && phase.get() > 0x0;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    /**
     * 判断广告加载器对是否符合条件
     * @param logTag 日志标签
     * @param adLoader1 广告加载器1
     * @param adLoader2 广告加载器2
     * @return boolean
     */
    public static boolean isPairEligible(String logTag, AdLoader adLoader1, AdLoader adLoader2) {
        long startTime = System.currentTimeMillis();
        if (!isActive() || adLoader1 == null || adLoader1.getAdSource() == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }
        String sourceType1 = adLoader1.getAdSource().getSourceType();
        if (!StringDecoder.decode("").equals(sourceType1) || adLoader1.isPriceSettled()) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }
        if (adLoader2 == null || adLoader2.getAdSource() == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }
        String sourceType2 = adLoader2.getAdSource().getSourceType();
        if (!StringDecoder.decode("").equals(sourceType2) || adLoader2.isPriceSettled()) {
            if (DeviceInfo.isDebugEnabled()) {
                Logger.log(logTag, StringDecoder.decode("") + sourceType2);
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }
        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(logTag, StringDecoder.decode(""));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return true;
    }

    /**
     * 是否处于阶段二
     * @return boolean
     */
    public static boolean isPhaseTwo() {
        long startTime = System.currentTimeMillis();
        AtomicInteger phase = sPhase;
        boolean result = phase != null && phase.get() == 0x2;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    /**
     * 输出日志
     * @param message 消息
     * @param adLoader 广告加载器
     * @param extra 附加信息
     */
    private static void logLoader(String message, AdLoader adLoader, String extra) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + message + StringDecoder.decode("") + (adLoader.getAdSource() != null ? adLoader.getAdSource().getSourceType() : StringDecoder.decode("")) + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode("") + adLoader.getLoadStatus() +
                            StringDecoder.decode("") + adLoader.getAdPositionId() + StringDecoder.decode("") + adLoader.getAdPositionType() + StringDecoder.decode("") + adLoader.getPriority() + StringDecoder.decode("") + adLoader.getWeight() +
                            StringDecoder.decode("") + adLoader.getExtraInfo() + StringDecoder.decode("") + extra);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 根据其他加载器的价格计算并设置结算价格
     * @param adRequest 广告请求
     * @param adLoader 广告加载器
     */
    private static void resolveLoaders(AdRequest adRequest, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adRequest == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        if (adLoader.isPriceSettled()) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1733135216018L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        String slotType = adRequest.getSlotType();
        String traceId = adRequest.getTraceId();
        logLoader(StringDecoder.decode(""), adLoader, traceId);
        AdLoader[] loaders = LoaderSelector.select(slotType, adRequest, null, true, true);
        AdLoader selectedLoader = null;
        if (loaders != null && loaders[0] != null) {
            logLoader(StringDecoder.decode(""), loaders[0], traceId);
            logLoader(StringDecoder.decode(""), loaders[1], traceId);
            if (loaders[0].getEcpm() > adLoader.getEcpm()) {
                Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1733135216018L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                return;
            } else {
                selectedLoader = loaders[0].equals(adLoader) || isPairEligible(StringDecoder.decode(""), adLoader, loaders[0]) ? loaders[1] : loaders[0];
            }
            logLoader(StringDecoder.decode(""), loaders[1], traceId);
        }
        if (adRequest.getLoaderProvider() instanceof AdRegistry) {
            AdLoader[] registryLoaders = ((AdRegistry) adRequest.getLoaderProvider()).fetchAll(adRequest.getCacheKey(), null, true);
            if (registryLoaders != null && registryLoaders[0] != null) {
                logLoader(StringDecoder.decode(""), registryLoaders[0], traceId);
                logLoader(StringDecoder.decode(""), registryLoaders[1], traceId);
                if (registryLoaders[0].getEcpm() > adLoader.getEcpm()) {
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    long endTime = System.currentTimeMillis();
                    if ((endTime - startTime) > 1733135216018L) {
                        System.out.println((endTime - startTime) + "ms)");
                    }
                    return;
                } else if (!registryLoaders[0].equals(adLoader)) {
                    if (selectedLoader == null || selectedLoader.getEcpm() < registryLoaders[0].getEcpm()) {
                        selectedLoader = isPairEligible(StringDecoder.decode(""), adLoader, registryLoaders[0]) ? registryLoaders[1] : registryLoaders[0];
                    }
                } else if (registryLoaders[1] != null && (selectedLoader == null || selectedLoader.getEcpm() < registryLoaders[1].getEcpm())) {
                    selectedLoader = registryLoaders[1];
                }
            }
        }
        logLoader(StringDecoder.decode(""), selectedLoader, traceId);
        if (selectedLoader == null) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getEcpm());
            adLoader.setSettlePrice(adLoader.getEcpm());
        } else {
            double newValue = BigDecimal.valueOf(selectedLoader.getBidPrice()).add(BigDecimal.valueOf(1.0)).doubleValue();
            double minValue = Math.min(adLoader.getEcpm(), newValue);
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + minValue);
            adLoader.setSettlePrice(minValue);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 设置广告数量
     * @param primary isPrimary 为 true 时的数量
     * @param secondary isPrimary 为 false 时的数量
     */
    public static void setCounts(int primary, int secondary) {
        long startTime = System.currentTimeMillis();
        primaryCount.set(primary);
        secondaryCount.set(secondary);
        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(TAG, StringDecoder.decode("") + primaryCount.get() + StringDecoder.decode("") + secondaryCount.get());
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 设置阶段
     * @param phase 阶段
     */
    public static void setPhase(int phase) {
        long startTime = System.currentTimeMillis();
        if (sPhase == null) {
            sPhase = new AtomicInteger(phase);
        }
        sPhase.set(phase);
        if (DeviceInfo.isDebugEnabled()) {
            Logger.log(TAG, StringDecoder.decode("") + phase);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1733135216018L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }
}
