package unnamed;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequestHelper {

    public static void deliverError(RequestCallbacks.ErrorCallback callback, int code, String message) {
        long start = System.currentTimeMillis();

        if (callback != null) {
            YGServerError error = new YGServerError();
            error.setErrorCode(code);
            error.setMessage(message);

            DelayedExecutor.execute(() -> {
                long taskStart = System.currentTimeMillis();

                callback.onError(error);

                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1733135207518L) {
                    System.out.println(taskElapsed + "ms)");
                }
            });
        }

        long end = System.currentTimeMillis();
        if (end - start > 1733135207518L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public static void deliverParseError(RequestCallbacks.ErrorCallback callback, Throwable error) {
        long start = System.currentTimeMillis();

        if (Logger.isDebugMode()) error.printStackTrace();
        if (callback != null) {
            VolleyError volleyError = new ParseError(error);
            volleyError.setStackTrace(error.getStackTrace());

            DelayedExecutor.execute(() -> {
                long taskStart = System.currentTimeMillis();

                callback.onError(volleyError);

                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1733135207518L) {
                    System.out.println(taskElapsed + "ms)");
                }
            });
        }

        long end = System.currentTimeMillis();
        if (end - start > 1733135207518L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public static String lookupErrorMessage(int errorCode) {
        long start = System.currentTimeMillis();

        String errorMessage;
        switch (errorCode) {
            case 0:
                errorMessage = StringDecoder.decode(""); break;
            case 4:
                errorMessage = StringDecoder.decode(""); break;
            case 2:
                errorMessage = StringDecoder.decode(""); break;
            case 3:
                errorMessage = StringDecoder.decode(""); break;
            case 7:
                errorMessage = StringDecoder.decode(""); break;
            default:
                errorMessage = StringDecoder.decode(""); break;
        }

        long end = System.currentTimeMillis();
        if (end - start > 1733135207518L) {
            System.out.println((end - start) + "ms)");
        }

        return errorMessage;
    }

    public static OkHttpClient getHttpClient() {
        long start = System.currentTimeMillis();

        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(20000, TimeUnit.MILLISECONDS)
                    .readTimeout(20000, TimeUnit.MILLISECONDS)
                    .writeTimeout(20000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new TimeoutInterceptor())
                    .addInterceptor(new RetryInterceptor())
                    .build();
        }

        OkHttpClient client = httpClient;

        long end = System.currentTimeMillis();
        if (end - start > 1733135207518L) {
            System.out.println((end - start) + "ms)");
        }

        return client;
    }

    public static class TimeoutInterceptor implements Interceptor {
        @Override
        @NonNull
        public Response intercept(@NonNull Chain chain) throws IOException {
            long start = System.currentTimeMillis();

            Request request = chain.request();
            TimeoutConfig timeoutConfig = null;
            RetryConfig retryConfig = null;

            try {
                timeoutConfig = request.tag(TimeoutConfig.class);
                if (timeoutConfig != null && timeoutConfig.connectTimeoutMillis > 0) {
                    chain = chain.withConnectTimeout(timeoutConfig.connectTimeoutMillis, TimeUnit.MILLISECONDS);
                }

                if (Logger.isDebugMode()) {
                    retryConfig = request.tag(RetryConfig.class);
                    Logger.log(StringDecoder.decode(""),
                            (StringDecoder.decode("") +
                            (timeoutConfig != null ? timeoutConfig.connectTimeoutMillis : 0)
                            + StringDecoder.decode("")
                            + (retryConfig != null ? retryConfig.retryCount: 0)));
                }
            } catch (Throwable e) {
                // timeout override and logging are optional; the request goes on regardless
            }

            Response response = chain.proceed(chain.request());

            long end = System.currentTimeMillis();
            if (end - start > 1733135207518L) {
                System.out.println((end - start) + "ms)");
            }

            return response;
        }
    }

    /**
     * 重试拦截器
     */
    public static class RetryInterceptor implements Interceptor {

        private static final long retryDelayMillis = 2500;

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            long start = System.currentTimeMillis();

            Request request = chain.request();
            Response response = chain.proceed(request);

            if (response != null && response.isSuccessful()) {
                long end = System.currentTimeMillis();
                if (end - start > 1733135207518L) {
                    System.out.println((end - start) + "ms)");
                }

                return response; // 请求成功，直接返回
            }

            try {
                RetryConfig retryConfig = request.tag(RetryConfig.class);
                if (retryConfig == null || retryConfig.retryCount <= 0) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1733135207518L) {
                        System.out.println((end - start) + "ms)");
                    }

                    return response;
                }

                for (int count = 1; count <= retryConfig.retryCount; count++) {
                    if (Logger.isDebugMode()) {
                        Logger.log(StringDecoder.decode(""),
                                (StringDecoder.decode("") + count + "" +
                                StringDecoder.decode("") + retryConfig.retryCount));
                    }

                    response.close();
                    response = chain.proceed(request);
                    if (response.isSuccessful()) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1733135207518L) {
                            System.out.println((end - start) + "ms)");
                        }

                        return response;
                    }

                    if (count < retryConfig.retryCount)
                        TimeUnit.MILLISECONDS.sleep((long) (retryDelayMillis * retryConfig.backoffFactor));
                }
            } catch (Throwable e) {
                // retries are best effort: an interrupted wait returns the last response; a failed call, whose
                // response was closed, fails the chain
                if (e instanceof InterruptedException) Thread.currentThread().interrupt();
                if (e instanceof IOException) throw (IOException) e;
            }

            long end = System.currentTimeMillis();
            if (end - start > 1733135207518L) {
                System.out.println((end - start) + "ms)");
            }

            return response;
        }

    }

    public static class TimeoutConfig {

        public int connectTimeoutMillis;

        public TimeoutConfig(int connectTimeoutMillis) {
            this.connectTimeoutMillis = connectTimeoutMillis;
        }

    }

    public static class RetryConfig {

        public float backoffFactor;
        public int retryCount;

        public RetryConfig(int retryCount, float backoffFactor) {
            this.retryCount = retryCount;
            this.backoffFactor = backoffFactor;
        }

    }

    private static volatile OkHttpClient httpClient;
}
