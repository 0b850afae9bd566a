/*
 * Exercises the app's HTTP helpers and a few of its services under Robolectric, against local
 * servers bound to fixed ports. Tests that start a server put it in the shared servers list so
 * that the After method closes it. Callbacks that answer later append to the shared results list,
 * and the assertions then read that list by position. Volley deliveries and posted callbacks run
 * on the main looper, which the test thread has to idle before they run, so await alternates
 * idling with short sleeps until the condition it was given holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servers.AdServers;
import servers.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Each server started here is closed by stop after every test, which frees its fixed port even
     * when the test failed partway through.
     */
    private final List<StandInServer> servers = new ArrayList<>();
    /**
     * Success and failure callbacks append here in arrival order, so each index an assertion reads
     * depends on how many results arrived before it.
     */
    private final List<Object> results = new ArrayList<>();

    @After
    public void stop() {
        servers.forEach(StandInServer::close);
    }

    /**
     * Makes up to 500 rounds of idling the main looper and then sleeping 10 ms. A condition that
     * never holds therefore fails the final assertion after roughly 5 seconds of sleep. Idling is
     * what runs tasks posted to the main thread, such as Volley deliveries, so without it results
     * would never fill.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void failedResponseIsRetriedUpToTheTaggedCountAndTheTimeoutTagApplies() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // The first hit gets 500 and every later hit gets 200. Together with the check below that
        // hits is 2, this shows exactly one retry after the failure and no extra call after the
        // success.
        StandInServer server = new StandInServer(18615, request -> new Object[] {hits.incrementAndGet() == 1 ? 500 : 200, "ok"});
        servers.add(server);
        List<Integer> timeouts = new ArrayList<>();
        // newBuilder keeps the helper's own interceptors and appends this one after them. The
        // chain it records therefore already carries any change those interceptors made. Expecting
        // 5000 here while the client itself reports 20000 means the TimeoutConfig tag is applied
        // per call by an earlier interceptor.
        OkHttpClient client = HttpRequestHelper.getHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    timeouts.add(chain.connectTimeoutMillis());
                    return chain.proceed(chain.request());
                }).build();
        // Both configs travel as OkHttp tags keyed by their class, so they affect only this call
        // and leave the shared client unchanged.
        Request request = new Request.Builder().url("http://127.0.0.1:18615/x")
                .tag(HttpRequestHelper.RetryConfig.class, new HttpRequestHelper.RetryConfig(2, 0f))
                .tag(HttpRequestHelper.TimeoutConfig.class, new HttpRequestHelper.TimeoutConfig(5000)).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(2, hits.get());
        assertEquals(Integer.valueOf(5000), timeouts.get(0));

        // With hits set to -10, the next increment gives -9, which is not 1, so the server answers
        // 200 at once. This call checks that a request with a retry tag but no timeout tag still
        // goes through.
        hits.set(-10);
        try (Response response = HttpRequestHelper.getHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:18615/x")
                .tag(HttpRequestHelper.RetryConfig.class, new HttpRequestHelper.RetryConfig(1, 0f)).build()).execute()) {
            assertEquals(200, response.code());
        }
        // The per-call tags above did not alter the shared client, which still reports its 20000
        // ms connect timeout.
        assertEquals(20000, HttpRequestHelper.getHttpClient().connectTimeoutMillis());
    }

    @Test
    public void errorsReachTheErrorCallback() {
        List<VolleyError> errors = new ArrayList<>();
        RequestCallbacks.ErrorCallback callback = errors::add;
        HttpRequestHelper.deliverError(callback, 7, "m");
        HttpRequestHelper.deliverParseError(callback, new IllegalStateException("bad"));
        // A null callback has to be accepted, because the test would stop here if this call threw.
        HttpRequestHelper.deliverError(null, 7, "m");
        // Entry 0 comes from deliverError and carries code 7 and message m. Entry 1 comes from
        // deliverParseError.
        assertEquals(7, ((YGServerError) errors.get(0)).getErrorCode());
        assertEquals("m", errors.get(0).getMessage());
        assertTrue(errors.get(1) instanceof ParseError);
    }

    /**
     * The request body reuses the Response message with code 42 and msg hi. Success and failure
     * both append to results, so a test tells them apart by the type of the object that arrives.
     */
    private ProtoRequest<NetProtobuf.Response> request(String url) {
        return (ProtoRequest<NetProtobuf.Response>) ProtoRequest.newBuilder(RuntimeEnvironment.getApplication(),
                        NetProtobuf.Response.getDefaultInstance())
                .setRequestMessage(NetProtobuf.Response.newBuilder().setCode(42).setMsg("hi").build())
                .url(url).success(results::add).fail(results::add).build();
    }

    /**
     * Only the Volley form goes through the app's shared queue. The OkHttp form is sent with
     * dispatch instead.
     */
    private static void volley(ProtoRequest<NetProtobuf.Response> request) {
        HttpRequest.queue(RuntimeEnvironment.getApplication()).add(request.createRequest("tag", null));
    }

    @Test
    public void protobufRequestRoundTripsThroughTheAppServer() throws Exception {
        // The app server listens on port 18614, as the URLs below show, and is given the config
        // text read from assets.
        servers.add(AdServers.app(ResourceUtils.readAssets2String(ConfigManager2.CONFIG_FILE)));
        // the Volley form: the server's envelope carries the answer
        volley(request("http://127.0.0.1:18614/app"));
        await(() -> !results.isEmpty());
        NetProtobuf.Response answer = (NetProtobuf.Response) results.get(0);
        // Getting back the same 42 and hi that the request carried is what links the answer to the
        // request body.
        assertEquals(42, answer.getCode());
        assertEquals("hi", answer.getMsg());

        // With code=5 in the query the answer is treated as a failure, so the fail callback
        // receives a server error that carries 5.
        volley(request("http://127.0.0.1:18614/app?code=5"));
        await(() -> results.size() == 2);
        assertEquals(5, ((YGServerError) results.get(1)).getErrorCode());

        // the OkHttp form names its method with a hidden string, which OkHttp refuses
        request("http://127.0.0.1:18614/app").dispatch();
        await(() -> results.size() == 3);
        assertTrue(results.get(2) instanceof ParseError);

        // buildRequest without a url has to throw IllegalArgumentException; the AssertionError is
        // reached only if it returns normally.
        try {
            ProtoRequest.newBuilder(RuntimeEnvironment.getApplication(), NetProtobuf.Response.getDefaultInstance()).buildRequest();
            throw new AssertionError("no url");
        } catch (IllegalArgumentException expected) {
            assertFalse(results.isEmpty());
        }
    }

    @Test
    public void paymentIsUnpaidAndSignInRefusedUnlessTheUserIsSignedIn() throws Exception {
        // pay and login both take an Activity, so a created and started one is built here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayProvider provider = new AlipayProvider();
        provider.init(RuntimeEnvironment.getApplication());
        provider.pay(activity, "order", "o1", new PayCallback() {
            @Override
            public void onPaySuccess() {
                results.add("paid");
            }

            @Override
            public void onPayFailure(int code, String msg) {
                results.add(code + " on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });
        await(() -> !results.isEmpty());
        // A failed payment is expected with code 501, delivered on the main thread; the success
        // branch would have added paid instead.
        assertEquals("501 on main true", results.get(0));

        LoginCallback login = new LoginCallback() {
            @Override
            public void onLoginSuccessful(LoginResult result) {
                results.add("signed in " + result.getUserId());
            }

            @Override
            public void onLoginFailure(String msg) {
                results.add("refused");
            }
        };
        // Two sign-in calls while no user id is set must produce a single refused. Comparing the
        // whole list shows that the second call adds nothing at all.
        provider.login(activity, true, login);
        provider.login(activity, true, login);
        assertEquals(List.of("501 on main true", "refused"), results);

        // Once UserService holds an id, sign-in succeeds with that id. It is reset to null
        // afterwards so that later tests start with no user.
        ServiceManager.get(UserService.class).setUserId("u7");
        provider.login(activity, true, login);
        assertEquals("signed in u7", results.get(2));
        ServiceManager.get(UserService.class).setUserId(null);
    }

    @Test
    public void privacyTextIsKeptOnlyBeforeTheUserAgreed() throws Exception {
        // This is the preference file the loader writes to, and an empty map afterwards shows that
        // neither call stored anything.
        android.content.SharedPreferences kept = RuntimeEnvironment.getApplication().getSharedPreferences("kv_", 0);
        PrivacyConfigLoader.cachePrivacyConfig("");
        // the config's asset name is hidden: nothing is found under it, so nothing is kept
        PrivacyConfigLoader.cachePrivacyConfig("ad");
        // The 200 ms pause gives any work the loader does off the calling thread time to finish
        // before the preferences are read.
        Thread.sleep(200);
        assertTrue(kept.getAll().isEmpty());
        // Under Robolectric the network label for the app is expected to be the empty string.
        assertEquals("", NetworkTypeLabel.networkLabel(RuntimeEnvironment.getApplication()));
    }

    /**
     * A fixed download task that is also its own wrapper, reporting status 3 with 40 of 100 bytes
     * done.
     */
    static class Task implements DownloadTask, DownloadTask.Wrapper {
        final int id;

        Task(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public byte getStatus() {
            return 3;
        }

        @Override
        public int getSmallFileSoFarBytes() {
            return 40;
        }

        @Override
        public int getSmallFileTotalBytes() {
            return 100;
        }

        @Override
        public DownloadTask getOrigin() {
            return this;
        }
    }

    @Test
    public void finishedDownloadLeavesTheStoreAndItsItemIsCancelled() {
        DownloadStore store = new DownloadStore();
        List<Integer> cancelled = new ArrayList<>();
        // createAction is overridden so that cancelling an item records its id, which lets the
        // test see which items the store cancelled.
        DownloadListenerAdapter adapter = new DownloadListenerAdapter(store) {
            @Override
            public DownloadAction createAction(DownloadTask task) {
                return new DownloadAction(task.getId()) {
                    @Override
                    public void cancel() {
                        cancelled.add(getId());
                    }
                };
            }
        };
        Task task = new Task(9);
        // After the pending and progress calls, task 9 is in the store with the task's own
        // figures, 40 bytes and status 3, rather than the 1 and 2 passed to onProgress.
        adapter.onPending(task, 0, 100);
        adapter.onProgress(task, 1, 2);
        assertEquals(40, store.get(9).getSoFarBytes());
        assertEquals(3, store.get(9).getStatus());
        // Completing the task removes its item from the store and cancels its action exactly once,
        // which gives the list [9].
        adapter.onCompleted(task);
        assertNull(store.get(9));
        assertEquals(List.of(9), cancelled);

        // addTask looks the id up in TaskManager. 11 was added there and ends up in the store,
        // while 0 was never added and only has to pass without throwing.
        TaskManager.getInstance().add(new Task(11));
        adapter.addTask(11);
        adapter.addTask(0);
        assertEquals(11, store.get(11).getId());
    }
}
