package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;

import org.json.JSONObject;

/**
 * 广告加载流程
 * 各方法中的耗时检查阈值极大，正常情况下不会输出。
 */
public class AdLoadFlow {

    public static final int CODE_LOADED = 1;
    public static final int CODE_NO_FILL = 2;
    public static final int CODE_BLOCKED = 3;
    public static final int CODE_TIMEOUT = 4;
    public static final int STEP_CHECK_NETWORK = 21;
    public static final int STEP_CHECK_CACHE = 22;
    public static final int STEP_CHECK_LOADER = 23;
    public static final int STEP_CHECK_ID = 24;
    public static final int STEP_CHECK_TOKEN = 25;
    public static final int STEP_CHECK_PLATFORM = 27;
    public static final int STEP_CHECK_TYPE = 28;
    public static final int STEP_CHECK_MERGE = 29;
    public static final int STEP_REQUEST = 7;
    public static final int STEP_PARSE = 3;
    public static final int STEP_BUILD = 8;
    public static final int STEP_CREATE = 9;
    public static final int STEP_CALLBACK = 6;
    public static final int STEP_DISPATCH = 1;
    public static final int STEP_BUILD_FAIL = 2;
    public static final int STEP_OTHER = 5;
    public static final int STEP_ERROR = 4;

    public static String sessionToken;

    public static void runTimed(String token) {
        long startTime = System.currentTimeMillis();
        recycleToken(token);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void runTimedReport(int step, String stepMsg, String listenerIdentifier,
                                      LoadCallback callback, boolean shouldReport, JSONObject params, JSONObject response,
                                      long flowStartTime, long stepStartTime, long duration, long extra, StringBuilder stepLogBuilder) {
        long startTime = System.currentTimeMillis();
        reportStep(step, stepMsg, listenerIdentifier, callback, shouldReport, params, response, flowStartTime,
                stepStartTime, duration, extra, stepLogBuilder);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static int collectLoadersTimed(Collection loaderSets, String newSourceType, String newParentId,
                                          List resultList, String poolName, String logPrefix) {
        long startTime = System.currentTimeMillis();
        int result = collectLoaders(loaderSets, newSourceType, newParentId, resultList, poolName, logPrefix);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static boolean dispatchLoadersTimed(List loaders, AdLoader primaryLoader, boolean hasCustomCallback,
                                               String listenerIdentifier) {
        long startTime = System.currentTimeMillis();
        boolean result = dispatchLoaders(loaders, primaryLoader, hasCustomCallback, listenerIdentifier);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private static void recycleToken(String token) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 预加载入口
     */
    public static void preloadAd(Context context, String rawPositionId, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        loadAd(context, rawPositionId, adLoader, positionConfig, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 加载广告
     */
    static void loadAd(Context context, String rawPositionId, AdLoader excludeLoader,
            PositionConfigBean.PositionConfigItem positionConfig, final LoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        final long flowStartTime = SystemClock.uptimeMillis();
        final StringBuilder stepLogBuilder = new StringBuilder();
        String logPrefix = StringDecoder.decode("");

        if(DeviceInfo.isDebug()) {
            Logger.debug(StringDecoder.decode(""), logPrefix + StringDecoder.decode(""));
        }

        final JSONObject reportParams = new JSONObject();

        try {
            reportParams.put(StringDecoder.decode(""), rawPositionId);
        } catch (Exception e) { }

        // 1. 检查配置
        long timeMillis = SystemClock.uptimeMillis();
        if(!ConfigManager2.getInstance().isAdEnabled()) {

            reportStep(STEP_CHECK_NETWORK, StringDecoder.decode(""),
                    logPrefix, loadCallback, true, reportParams, null, flowStartTime,
                    timeMillis, SystemClock.uptimeMillis() - flowStartTime, 0, stepLogBuilder);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        stepLogBuilder.append(STEP_CHECK_NETWORK).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));
        // 2. 检查加载器与配置
        timeMillis = SystemClock.uptimeMillis();
        if(excludeLoader != null && positionConfig != null) {

            stepLogBuilder.append(STEP_CHECK_CACHE).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));
            // 3. 检查广告加载器状态

            timeMillis = SystemClock.uptimeMillis();
            if(!excludeLoader.isFinished() && !excludeLoader.hasStatus(2) && !excludeLoader.hasStatus(4)
                    && !excludeLoader.hasStatus(8) && !excludeLoader.hasStatus(16)) {

                stepLogBuilder.append(STEP_CHECK_LOADER).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));
                //4.检查加载器信息
                timeMillis = SystemClock.uptimeMillis();
                String shortId = logPrefix + StringDecoder.decode("") + positionConfig.getAdPlatform() + StringDecoder.decode("") + positionConfig.getAdId() + StringDecoder.decode("");
                LoaderInfo loaderInfo = excludeLoader.getLoaderInfo();
                if(loaderInfo == null) {

                    reportStep(STEP_CHECK_ID, StringDecoder.decode(""),
                            shortId, loadCallback, true, reportParams, null, flowStartTime,
                            timeMillis, SystemClock.uptimeMillis() - flowStartTime, 0, stepLogBuilder);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1733135215971L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                stepLogBuilder.append(STEP_CHECK_ID).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                //5.检查token
                timeMillis = SystemClock.uptimeMillis();
                if(DeviceInfo.isDebug() && !TextUtils.isEmpty(sessionToken)) {
                    loaderInfo.setToken(sessionToken);
                }
                final String token = loaderInfo.getToken();
                if(TextUtils.isEmpty(token)) {

                    reportStep(STEP_CHECK_TOKEN, StringDecoder.decode(""),
                            shortId, loadCallback, true, reportParams, null, flowStartTime,
                            timeMillis, SystemClock.uptimeMillis() - flowStartTime, 0, stepLogBuilder);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1733135215971L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }

                try {
                    reportParams.put(StringDecoder.decode(""), token);
                } catch (Exception e) {

                }
                stepLogBuilder.append(STEP_CHECK_TOKEN).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                //6.检查平台
                timeMillis = SystemClock.uptimeMillis();
                AdRequestConfig myConfig = RecordStore.getInstance().getConfig(StringDecoder.decode(""));
                if(myConfig == null || myConfig instanceof AdChannelSubtype) {

                    reportStep(STEP_CHECK_PLATFORM, StringDecoder.decode(""),
                            shortId, loadCallback, true, reportParams, null, flowStartTime,
                            timeMillis, SystemClock.uptimeMillis() - flowStartTime, 0, stepLogBuilder);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1733135215971L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }

                stepLogBuilder.append(STEP_CHECK_PLATFORM).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                //7.检查广告类型
                timeMillis = SystemClock.uptimeMillis();
                final int adType = excludeLoader.getAdType();
                if(adType != 6 && adType != 5 && adType != 4 && adType != 3 && adType != 1 && adType != 8) {

                    reportStep(STEP_CHECK_TYPE, StringDecoder.decode("") + adType,
                            shortId, loadCallback, true, reportParams, null, flowStartTime,
                            timeMillis, 0, 0, stepLogBuilder);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1733135215971L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }

                stepLogBuilder.append(STEP_CHECK_TYPE).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                //8.检查合并状态
                timeMillis = SystemClock.uptimeMillis();
                String sourceType = loaderInfo.getSourceType();
                if (StringDecoder.decode("").equalsIgnoreCase(sourceType)) {
                    final String finalShortId = shortId;
                    final long stepStartTime = timeMillis;
                    DelayedExecutor.execute(() -> {
                        long delayedStartTime = System.currentTimeMillis();
                        boolean canMerge = mergeLoaderSource(excludeLoader, finalShortId);

                        reportStep(STEP_CHECK_MERGE, StringDecoder.decode("") + (canMerge
                                ? StringDecoder.decode("")
                                : StringDecoder.decode("")), finalShortId, loadCallback, true, reportParams, null, flowStartTime,
                                stepStartTime, 0, 0, stepLogBuilder);
                        long delayedElapsed = System.currentTimeMillis() - delayedStartTime;
                        if (delayedElapsed > 1733135215971L) {
                            System.out.println(delayedElapsed + "ms)");
                        }
                    });
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1733135215971L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }

                stepLogBuilder.append(STEP_CHECK_MERGE).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                //9.构建请求参数
                JSONObject requestParams = buildReportJson(loaderInfo);
                final long flowDuration = SystemClock.uptimeMillis() - flowStartTime;
                if(DeviceInfo.isDebug()) {
                    Logger.debug(StringDecoder.decode(""), shortId + StringDecoder.decode(""));
                }

                //10.发送广告请求
                LoaderRequester.request(DeviceInfo.getContext(), requestParams, new RequestCallbacks.ResponseListener() {
                    public void handleResponse(JSONObject adResponse) {
                        long responseStartTime = System.currentTimeMillis();

                        String responsePrefix = shortId;
                        if(DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), responsePrefix + StringDecoder.decode(""));
                        }

                        final long step6Start = SystemClock.uptimeMillis();

                        //11.检查响应数据
                        long timeMillis = SystemClock.uptimeMillis();
                        if(adResponse == null) {
                            AdLoadFlow.runTimed(token);

                            AdLoadFlow.runTimedReport(STEP_REQUEST, StringDecoder.decode(""),
                                    responsePrefix, loadCallback, true, requestParams, null, flowStartTime,
                                    timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                            long elapsed = System.currentTimeMillis() - responseStartTime;
                            if (elapsed > 1733135215971L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return;
                        }

                        stepLogBuilder.append(STEP_REQUEST).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                        //12.解析关键字段
                        timeMillis = SystemClock.uptimeMillis();
                        String responseAdId = adResponse.optString(StringDecoder.decode(""), "");
                        double thirdEcpm = adResponse.optDouble(StringDecoder.decode(""), -1);
                        int priority = adResponse.optInt(StringDecoder.decode(""), -1);
                        String responsePlatform = adResponse.optString(StringDecoder.decode(""), "");
                        String responseAdType = adResponse.optString(StringDecoder.decode(""), "");

                        responsePrefix = shortId + StringDecoder.decode("") + responseAdId + StringDecoder.decode("");

                        if(TextUtils.isEmpty(responseAdId) || thirdEcpm < 0
                                || TextUtils.isEmpty(responsePlatform) || TextUtils.isEmpty(responseAdType)) {
                            AdLoadFlow.runTimed(token);

                            AdLoadFlow.runTimedReport(STEP_PARSE, StringDecoder.decode(""),
                                    responsePrefix, loadCallback, true, requestParams, adResponse, flowStartTime,
                                    timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                            long elapsed = System.currentTimeMillis() - responseStartTime;
                            if (elapsed > 1733135215971L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return;
                        }

                        stepLogBuilder.append(STEP_PARSE).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                        //13.再次检查加载器状态
                        timeMillis = SystemClock.uptimeMillis();
                        if(excludeLoader.isFinished() || excludeLoader.hasStatus(2) || excludeLoader.hasStatus(4)
                                || excludeLoader.hasStatus(8) || excludeLoader.hasStatus(16)) {

                            AdLoadFlow.runTimedReport(STEP_BUILD, StringDecoder.decode(""),
                                    responsePrefix, loadCallback, true, requestParams, adResponse, flowStartTime,
                                    timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                            long elapsed = System.currentTimeMillis() - responseStartTime;
                            if (elapsed > 1733135215971L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return;
                        }

                        stepLogBuilder.append(STEP_BUILD).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                        //14.创建新的广告加载器
                        timeMillis = SystemClock.uptimeMillis();
                        String newSourceType = loaderInfo.getPositionId();
                        String newSlotId = loaderInfo.getSlotId();
                        String newAdType = loaderInfo.getAdType();

                        // 更新位置配置
                        positionConfig.setAdPlatform(StringDecoder.decode(""));
                        positionConfig.setAdId(responseAdId);
                        positionConfig.setAdName(StringDecoder.decode("") + positionConfig.getAdName());
                        positionConfig.setAdType(positionConfig.getAdPositionType());
                        positionConfig.setAdTypeName(StringDecoder.decode("") + positionConfig.getAdTypeName());
                        positionConfig.setThirdEcpm(thirdEcpm);

                        int delayInterval = ConfigManager2.getInstance().getAdTypeConfig(adType).interval;

                        long rpcDelay = SystemClock.uptimeMillis() - flowStartTime;
                        AdResultListener parentListener = excludeLoader.getListener() instanceof AdResultListener
                                ? (AdResultListener) excludeLoader.getListener() : null;

                        AdLoader newLoader = LoaderFactory.create(
                                newSourceType,
                                context,
                                positionConfig,
                                parentListener,
                                excludeLoader.getLoadParams(),
                                excludeLoader.getLoadSource(),
                                rpcDelay,
                                newAdType,
                                excludeLoader.getAdRequest(),
                                delayInterval
                        );

                        if(newLoader == null) {
                            AdLoadFlow.runTimedReport(STEP_CREATE, StringDecoder.decode(""),
                                    responsePrefix, loadCallback, true, requestParams, adResponse, flowStartTime,
                                    timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                            long elapsed = System.currentTimeMillis() - responseStartTime;
                            if (elapsed > 1733135215971L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return;
                        }

                        if(DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), responsePrefix + StringDecoder.decode(""));
                        }

                        stepLogBuilder.append(STEP_CREATE).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                        //15.设置新加载器参数
                        timeMillis = SystemClock.uptimeMillis();
                        newLoader.getLoaderInfo().setStartUptime(flowStartTime);
                        newLoader.getLoaderInfo().setPriority(priority);
                        newLoader.getLoaderInfo().setFromCache(false);

                        if(excludeLoader.isPreloadMode()) {
                            newLoader.enablePreloadMode();
                        }

                        newLoader.setLoadExtra(excludeLoader.getLoadExtra());

                        JSONObject reportData = new JSONObject();
                        try {
                            requestParams.put(StringDecoder.decode(""), flowStartTime);
                            reportData.put(StringDecoder.decode(""), requestParams);
                            reportData.put(StringDecoder.decode(""), adResponse);
                        } catch (Exception e) {

                        }

                        boolean loadSuccess = newLoader.initWithResponse(reportData);

                        if(!loadSuccess) {
                            AdLoadFlow.runTimedReport(STEP_CALLBACK, StringDecoder.decode(""),
                                    responsePrefix, loadCallback, true, requestParams, adResponse, flowStartTime,
                                    timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                            long elapsed = System.currentTimeMillis() - responseStartTime;
                            if (elapsed > 1733135215971L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return;
                        }

                        if(DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), responsePrefix + StringDecoder.decode(""));
                        }

                        stepLogBuilder.append(STEP_CALLBACK).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - timeMillis).append(StringDecoder.decode(""));

                        //16.尝试加载合并到的广告
                        timeMillis = SystemClock.uptimeMillis();
                        List<LoaderEntry> loadersToLoad = new ArrayList<>();
                        boolean mergeSuccess = false;

                        List<Pair<String, Collection<? extends SortedSet<LoaderHolder>>>> loaderPools = new ArrayList<>();
                        if(excludeLoader.getAdRequest() != null) {
                            loaderPools.add(new Pair<>(StringDecoder.decode(""), excludeLoader.getAdRequest().getOwnPool().getLoaderSets()));
                        }
                        loaderPools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getNormalPool().getLoaderSets()));
                        loaderPools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getPriorityPool().getLoaderSets()));
                        loaderPools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getFallbackPool().getLoaderSets()));
                        loaderPools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getSharedPool().getLoaderSets()));

                        for(Pair<String, Collection<? extends SortedSet<LoaderHolder>>> poolEntry : loaderPools) {
                            int collectResult = AdLoadFlow.collectLoadersTimed(poolEntry.second, newSourceType, newSlotId,
                                    loadersToLoad, poolEntry.first, responsePrefix);

                            if(collectResult == CODE_BLOCKED) {

                                AdLoadFlow.runTimedReport(STEP_BUILD_FAIL, StringDecoder.decode(""),
                                        responsePrefix, loadCallback, true, requestParams, adResponse, flowStartTime,
                                        timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                                long elapsed = System.currentTimeMillis() - responseStartTime;
                                if (elapsed > 1733135215971L) {
                                    System.out.println(elapsed + "ms)");
                                }
                                return;
                            } else if(collectResult == CODE_NO_FILL) {
                                if(AdLoadFlow.dispatchLoadersTimed(loadersToLoad, newLoader, mergeSuccess, responsePrefix)) {
                                    mergeSuccess = true;

                                    AdLoadFlow.runTimedReport(STEP_DISPATCH, StringDecoder.decode(""),
                                            responsePrefix, loadCallback, true, requestParams, adResponse, flowStartTime,
                                            timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                                    newLoader.loadWithResponse(reportData);

                                    if(excludeLoader != null && excludeLoader.getAdRequest() != null
                                            && excludeLoader.getAdRequest().isAutoReload() && newLoader.isPreloadMode()) {
                                        AdLoadScheduler.loadSingle(newLoader, -2);
                                    }
                                }
                            } else if(collectResult == CODE_TIMEOUT) {
                                if(mergeSuccess) {
                                    AdLoadFlow.dispatchLoadersTimed(loadersToLoad, newLoader, true, responsePrefix);
                                }
                            } else if(collectResult == CODE_LOADED && DeviceInfo.isDebug()) {
                                Logger.debug(StringDecoder.decode(""), responsePrefix + StringDecoder.decode("") + poolEntry.first + StringDecoder.decode(""));
                            }
                        }

                        if(!mergeSuccess) {

                            AdLoadFlow.runTimedReport(STEP_OTHER, StringDecoder.decode(""),
                                    responsePrefix, loadCallback, true, requestParams, adResponse, flowStartTime,
                                    timeMillis, flowDuration, SystemClock.uptimeMillis() - step6Start, stepLogBuilder);
                        }

                        if(DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), responsePrefix + StringDecoder.decode(""));
                        }

                        long elapsed = System.currentTimeMillis() - responseStartTime;
                        if (elapsed > 1733135215971L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        long callStartTime = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - callStartTime;
                        if (elapsed > 1733135215971L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        long errorStartTime = System.currentTimeMillis();
                        String errorMsg = StringDecoder.decode("");
                        if(volleyError != null) {
                            if(volleyError instanceof YGServerError) {
                                errorMsg += ((YGServerError) volleyError).getMessage();
                            } else {
                                errorMsg += volleyError.getMessage();
                            }
                        }

                        AdLoadFlow.runTimedReport(STEP_ERROR, errorMsg, shortId, loadCallback, true, requestParams, null,
                                flowStartTime, SystemClock.uptimeMillis(), flowDuration, 0, stepLogBuilder);

                        long elapsed = System.currentTimeMillis() - errorStartTime;
                        if (elapsed > 1733135215971L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                });

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1733135215971L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }

            // 加载器状态不可用
            reportStep(STEP_CHECK_LOADER, StringDecoder.decode(""),
                    logPrefix, loadCallback, true, reportParams, null, flowStartTime,
                    timeMillis, SystemClock.uptimeMillis() - flowStartTime, 0, stepLogBuilder);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        // 加载器或配置为空
        reportStep(STEP_CHECK_CACHE, StringDecoder.decode(""),
                logPrefix, loadCallback, true, reportParams, null, flowStartTime,
                timeMillis, SystemClock.uptimeMillis() - flowStartTime, 0, stepLogBuilder);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 分发Loader到优先级池。
     */
    private static boolean dispatchLoaders(List<LoaderEntry> loaders, AdLoader primaryLoader, boolean hasCustomCallback, String listenerIdentifier) {
        long startTime = System.currentTimeMillis();
        if (loaders == null || loaders.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        boolean dispatched = false;
        for (LoaderEntry entry : loaders) {
            if (entry == null || LoaderEntry.getLoaderSet(entry) == null) {
                continue;
            }
            if (LoaderEntry.getLoader(entry) != null) {
                LoaderEntry.getLoader(entry).loader.setMerged(true);
                LoaderEntry.getLoader(entry).loader.addStatus(16);
                if (DeviceInfo.isDebug()) {
                    Logger.debug(StringDecoder.decode(""), listenerIdentifier + StringDecoder.decode("") + LoaderEntry.getLoader(entry).toString());
                }
            }
            if (hasCustomCallback || !LoaderEntry.isBidding(entry)) {
                continue;
            }
            boolean isWaterfall = !LoaderEntry.isWaterfall(entry);
            AdRequest releasedRequest = primaryLoader.getAdRequest();
            if (releasedRequest != null) {
                if (isWaterfall) {
                    if (releasedRequest.usesPriorityPool()) {
                        LoaderPools.getPriorityPool().add(releasedRequest.getPriorityPoolKey(), primaryLoader);
                        if (DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), listenerIdentifier + StringDecoder.decode("") + describeLoader(primaryLoader));
                        }
                    } else if (releasedRequest.usesSharedPool()) {
                        LoaderPools.getSharedPool().add(releasedRequest.getSharedPoolKey(), primaryLoader);
                        if (DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), listenerIdentifier + StringDecoder.decode("") + describeLoader(primaryLoader));
                        }
                    } else if (LoaderEntry.isFallback(entry)) {
                        LoaderPools.getFallbackPool().add(releasedRequest.getFallbackPoolKey(), primaryLoader);
                        if (DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), listenerIdentifier + StringDecoder.decode("") + describeLoader(primaryLoader));
                        }
                    } else {
                        LoaderPools.getNormalPool().add(releasedRequest.getNormalPoolKey(), primaryLoader);
                        if (DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), listenerIdentifier + StringDecoder.decode("") + describeLoader(primaryLoader));
                        }
                    }
                } else {
                    releasedRequest.addToOwnPool(releasedRequest.getOwnPoolKey(), primaryLoader);
                    if (DeviceInfo.isDebug()) {
                        Logger.debug(StringDecoder.decode(""), listenerIdentifier + StringDecoder.decode("") + describeLoader(primaryLoader));
                    }
                }
            } else {
                if (isWaterfall) {
                    primaryLoader.markAsBackup();
                }
                LoaderEntry.getLoaderSet(entry).add(LoaderHolder.wrap(primaryLoader));
                if (DeviceInfo.isDebug()) {
                    Logger.debug(StringDecoder.decode(""), listenerIdentifier + StringDecoder.decode("") + describeLoader(primaryLoader));
                }
            }
            dispatched = true;
        }
        loaders.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return dispatched;
    }

    /**
     * 上报流程步骤
     */
    private static void reportStep(int step, String stepMsg, String listenerIdentifier,
                                  LoadCallback callback, boolean shouldReport, JSONObject params, JSONObject response,
                                  long flowStartTime, long stepStartTime, long duration, long extra, StringBuilder stepLogBuilder) {
        long startTime = System.currentTimeMillis();
        if(DeviceInfo.isDebug()) {
            Logger.debug(StringDecoder.decode(""), listenerIdentifier + stepMsg);
        }

        if(shouldReport) {
            long totalDuration = Math.max(SystemClock.uptimeMillis() - flowStartTime, 0);
            stepLogBuilder.append(step).append(StringDecoder.decode("")).append(SystemClock.uptimeMillis() - stepStartTime).append(StringDecoder.decode(""));
            EventReporter.reportEvent(params, response, step, stepMsg, duration, extra, totalDuration, stepLogBuilder.toString());
        }

        if(callback != null) {
            if(step == CODE_LOADED) {
                callback.onLoaded(null, null);
            } else {
                callback.onFailed(step, stepMsg);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 从一组SortedSet中收集可用的Loader。
     */
    private static int collectLoaders(Collection<? extends SortedSet<LoaderHolder>> loaderSets, String newSourceType,
                                      String newParentId, List<LoaderEntry> resultList, String poolName, String logPrefix) {
        long startTime = System.currentTimeMillis();
        if (loaderSets == null || loaderSets.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return CODE_LOADED;
        }
        int status = CODE_LOADED;
        for (SortedSet<LoaderHolder> pool : loaderSets) {
            if (pool == null) {
                continue;
            }
            for (LoaderHolder holder : pool) {
                if (holder == null) {
                    continue;
                }
                AdLoader exLoader = holder.loader;
                if (exLoader == null) {
                    continue;
                }
                // 1. 广告位 ID 匹配
                if (newParentId.equals(exLoader.getSlotId())) {
                    // 已完成的加载器会阻止合并
                    if (exLoader.isFinished()) {
                        if (DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), logPrefix + StringDecoder.decode("") + poolName + StringDecoder.decode("") + holder.toString());
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733135215971L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return CODE_BLOCKED;
                    }
                    if (DeviceInfo.isDebug()) {
                        Logger.debug(StringDecoder.decode(""), logPrefix + StringDecoder.decode("") + poolName + StringDecoder.decode("") + holder.toString());
                    }
                    status = CODE_NO_FILL;
                    resultList.add(new LoaderEntry(pool, holder, true,
                            poolName.contains(StringDecoder.decode("")),
                            poolName.contains(StringDecoder.decode(""))));
                }
                // 2. 同位置 ID 匹配
                String sourceType = exLoader.getSourceInfo() != null ? exLoader.getSourceInfo().getSourceType() : null;
                if (StringDecoder.decode("").equals(sourceType) && newSourceType.equals(exLoader.getPositionId())) {
                    if (!exLoader.isReady()) {
                        if (DeviceInfo.isDebug()) {
                            Logger.debug(StringDecoder.decode(""), logPrefix + StringDecoder.decode("") + poolName + StringDecoder.decode("") + holder.toString());
                        }
                        if (status == CODE_LOADED) {
                            status = CODE_TIMEOUT;
                        }
                        resultList.add(new LoaderEntry(pool, holder, false,
                                poolName.contains(StringDecoder.decode("")),
                                poolName.contains(StringDecoder.decode(""))));
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return status;
    }

    /**
     * 检查是否已有同位置的就绪加载器，有则标记当前加载器为已合并。
     */
    private static boolean mergeLoaderSource(AdLoader myLoader, String logId) {
        long startTime = System.currentTimeMillis();
        if (myLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        List<Pair<String, Collection<? extends SortedSet<LoaderHolder>>>> pools = new ArrayList<>();
        if (myLoader.getAdRequest() != null) {
            pools.add(new Pair<>(StringDecoder.decode(""), myLoader.getAdRequest().getOwnPool().getLoaderSets()));
        }
        pools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getNormalPool().getLoaderSets()));
        pools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getPriorityPool().getLoaderSets()));
        pools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getFallbackPool().getLoaderSets()));
        pools.add(new Pair<>(StringDecoder.decode(""), LoaderPools.getSharedPool().getLoaderSets()));

        LoaderHolder bestLoader = null;
        String positionId = myLoader.getPositionId();
        boolean isBest = false;
        for (Pair<String, Collection<? extends SortedSet<LoaderHolder>>> pool : pools) {
            if (pool == null || pool.second == null) {
                continue;
            }
            if (isBest && bestLoader != null) {
                break;
            }
            for (SortedSet<LoaderHolder> holders : pool.second) {
                if (holders == null) {
                    continue;
                }
                if (isBest && bestLoader != null) {
                    break;
                }
                for (LoaderHolder holder : holders) {
                    if (holder == null) {
                        continue;
                    }
                    if (isBest && bestLoader != null) {
                        break;
                    }
                    AdLoader exLoader = holder.loader;
                    if (exLoader == null) {
                        continue;
                    }
                    if (myLoader.equals(exLoader)) {
                        bestLoader = holder;
                        continue;
                    }
                    if (positionId.equals(exLoader.getPositionId()) && exLoader.isReady()) {
                        isBest = true;
                    }
                }
            }
        }

        if (isBest) {
            // 执行合并操作
            if (bestLoader != null) {
                bestLoader.loader.setMerged(true);
                bestLoader.loader.addStatus(16);
            } else {
                myLoader.setMerged(true);
                myLoader.addStatus(16);
            }

            if (DeviceInfo.isDebug()) {
                Logger.debug(StringDecoder.decode(""), logId + StringDecoder.decode("") + String.valueOf(bestLoader));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    /**
     * 描述单个 Loader 的状态。
     */
    private static String describeLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return "";
        }

        String result = StringDecoder.decode("") + loader.getAdType()
                + StringDecoder.decode("") + loader.getLayer()
                + StringDecoder.decode("") + loader.getIndex()
                + StringDecoder.decode("") + loader.getWeight()
                + StringDecoder.decode("") + loader.getSourceInfo().getSourceType()
                + StringDecoder.decode("") + loader.getEcpm()
                + StringDecoder.decode("");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * 构建请求参数
     */
    private static JSONObject buildReportJson(LoaderInfo ad) {
        long startTime = System.currentTimeMillis();
        JSONObject reportJson = new JSONObject();
        if (ad != null) {
            try {
                reportJson.put(StringDecoder.decode(""), ad.getPositionType());
                reportJson.put(StringDecoder.decode(""), ad.getPositionTypeName());
                Record historyData = RecordStore.getRecord(StringDecoder.decode(""));
                if (historyData != null) {
                    reportJson.put(StringDecoder.decode(""), historyData.value);
                }
                reportJson.put(StringDecoder.decode(""), AnalyticsHub.getSessionId());

                reportJson.put(StringDecoder.decode(""), ad.getPositionId());
                reportJson.put(StringDecoder.decode(""), ad.getProductId());
                reportJson.put(StringDecoder.decode(""), ad.getAdType());
                reportJson.put(StringDecoder.decode(""), ad.getSourceId());
                reportJson.put(StringDecoder.decode(""), ad.getSourceType());
                reportJson.put(StringDecoder.decode(""), ad.getSourceName());
                reportJson.put(StringDecoder.decode(""), ad.getSlotId());
                reportJson.put(StringDecoder.decode(""), ad.getHandleType());
                reportJson.put(StringDecoder.decode(""), ad.getSortIndex());
                reportJson.put(StringDecoder.decode(""), ad.getDeveloperInfo());
                reportJson.put(StringDecoder.decode(""), ad.getAppName());
                reportJson.put(StringDecoder.decode(""), ad.getToken());
                reportJson.put(StringDecoder.decode(""), NetworkTypeLabel.networkLabel(DeviceInfo.getContext()));
                reportJson.put(StringDecoder.decode(""), ConfigStore.getInstance().getState());
                reportJson.put(StringDecoder.decode(""), getTotalMemory());
            } catch (Exception ignored) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return reportJson;
    }

    /**
     * 获取总内存大小。
     */
    public static long getTotalMemory() {
        long startTime = System.currentTimeMillis();
        long availMemSize = 0L;
        try {
            ActivityManager activityManager = (ActivityManager) DeviceInfo.getContext().getSystemService(StringDecoder.decode(""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

            activityManager.getMemoryInfo(memoryInfo);

            availMemSize = memoryInfo.totalMem;
        } catch (Throwable th) {

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733135215971L) {
            System.out.println(elapsed + "ms)");
        }
        return availMemSize;
    }

    /**
     * 单个Loader及其所在集合的包装类。
     */
    public static class LoaderEntry {
        private final SortedSet<LoaderHolder> loaderSet;
        private final LoaderHolder loader;
        private boolean bidding = false;
        private boolean waterfall = false;
        private boolean fallback = false;

        public LoaderEntry(SortedSet<LoaderHolder> loaderSet, LoaderHolder loader,
                           boolean isBidding, boolean isWaterfall, boolean isFallbackWaterfall) {
            this.loaderSet = loaderSet;
            this.loader = loader;
            this.bidding = isBidding;
            this.waterfall = isWaterfall;
            this.fallback = isFallbackWaterfall;
        }

        public static SortedSet getLoaderSet(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            SortedSet<LoaderHolder> result = entry.loaderSet;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        public static LoaderHolder getLoader(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            LoaderHolder result = entry.loader;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        public static boolean isBidding(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean result = entry.bidding;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        public static boolean isWaterfall(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean result = entry.waterfall;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        public static boolean isFallback(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean result = entry.fallback;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1733135215971L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }
    }

    /**
     * 加载回调接口
     */
    public interface LoadCallback {
        /**
         * 加载成功回调
         */
        void onLoaded(AdLoader loader, AdLoader previousLoader);

        /**
         * 加载失败回调
         */
        void onFailed(int errorCode, String errorMsg);
    }
}
