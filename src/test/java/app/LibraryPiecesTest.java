/*
 * Robolectric tests that drive library pieces through their entry points and check the visible
 * side effects. One test posts outcome requests to a local HTTP server and waits for the answers
 * on a queue. Another covers ProviderFactory's two construction modes and ConfigException's
 * argument check. The other two build various targets for app.tasks.TaskRunnable and
 * runnables.TaskRunnable, call run directly, and check what each target received. Some tests
 * assign static fields such as s3_2.baseUrl, which stay set for the rest of the JVM.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.a_2;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreen;
import com.mopub.mobileads.MoPubInline;
import com.onesignal.i3_2;
import com.onesignal.o1_2;
import com.onesignal.s3_2;
import com.onesignal.w3_2;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.firebase.ConfigException;
import app.firebase.ProviderFactory;
import app.onesignal.outcomes.IndirectOutcomeSender;
import app.onesignal.outcomes.OutcomeMeasureRequest;
import app.onesignal.outcomes.OutcomeMeasureSourcesRequest;
import app.tasks.PlayerController;
import app.tasks.TaskRunnable;
import app.tasks2.Provider;
import cache.CacheController;
import components.AppContextComponent;
import components.LazySet;
import components.OptionalProvider;
import events.OutcomeEvent;
import messaging.Message;
import registry.RegisteredComponent;
import tasks.TaskHost;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Adapts the answer callbacks into one queue: a success adds the raw response, and a failure
     * adds "failure" plus the status code, so one poll shows which path ran.
     */
    private static i3_2 into(BlockingQueue<String> answers) {
        return new i3_2() {
            @Override
            public void onSuccess(String response) {
                answers.add(response);
            }

            @Override
            public void onFailure(int statusCode, String response, Throwable throwable) {
                answers.add("failure " + statusCode);
            }
        };
    }

    @Test
    public void outcomesArePostedToTheirPathsAndTheAnswerComesBack() throws Exception {
        // Each request the server sees is recorded as path, space, UTF-8 body, e.g.
        // "/api/outcomes/measure {...}".
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(4);
        // Port 0 lets the system choose a free port; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the bytes written; the fixed JSON body is what the
            // sender is expected to pass to onSuccess unchanged.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Points the static baseUrl of s3_2 at the local server, so request paths land under /api/
        // on the chosen port.
        s3_2.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/api/";
        try {
            BlockingQueue<String> answers = new ArrayBlockingQueue<>(4);
            // First case: OutcomeMeasureRequest is expected to post to outcomes/measure with the
            // app id, device type and event name as id.
            new IndirectOutcomeSender(new o1_2(), null, new OutcomeMeasureRequest(new w3_2()))
                    .sendOutcomeEvent("app-1", 1, new OutcomeEvent("click", 2f), into(answers));
            // Waits up to ten seconds because the exchange is handled on the server's thread; a
            // timeout yields null and fails the comparison.
            assertEquals("{\"ok\":true}", answers.poll(10, TimeUnit.SECONDS));
            String request = requests.poll(1, TimeUnit.SECONDS);
            assertTrue(request.startsWith("/api/outcomes/measure {"));
            // Parsing from the first brace drops the "path " prefix that the handler recorded.
            JSONObject body = new JSONObject(request.substring(request.indexOf('{')));
            assertEquals("app-1", body.getString("app_id"));
            assertEquals(1, body.getInt("device_type"));
            assertEquals("click", body.getString("id"));

            // Second case: the sources request is expected to differ only in its path,
            // outcomes/measure_sources.
            new IndirectOutcomeSender(new o1_2(), null, new OutcomeMeasureSourcesRequest(new w3_2()))
                    .sendOutcomeEvent("app-1", 1, new OutcomeEvent("click", 2f), into(answers));
            assertEquals("{\"ok\":true}", answers.poll(10, TimeUnit.SECONDS));
            assertTrue(requests.poll(1, TimeUnit.SECONDS).startsWith("/api/outcomes/measure_sources {"));

            // Third case: a toJson that throws must lead to no answer at all, checked by an empty
            // queue after half a second.
            new IndirectOutcomeSender(new o1_2(), null, new OutcomeMeasureRequest(new w3_2()))
                    .sendOutcomeEvent("app-1", 1, new OutcomeEvent("click", 2f) {
                        @Override
                        public JSONObject toJson() throws JSONException {
                            throw new JSONException("broken");
                        }
                    }, into(answers));
            assertNull(answers.poll(500, TimeUnit.MILLISECONDS));
        } finally {
            // stop(0) closes the server at once, without waiting for exchanges still in progress.
            server.stop(0);
        }
    }

    @Test
    public void providerFactoryBuildsTheComponentOrSubmitsTheTask() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        a_2 firebaseApp = new a_2("app-key");
        // With an a_2 and a context, get() is expected to return an AppContextComponent holding
        // that context, the a_2 key, and the same object that firebaseApp.d.a gives for
        // RegisteredComponent.
        AppContextComponent component = (AppContextComponent) new ProviderFactory(firebaseApp, context).get();
        assertSame(context, component.context);
        assertEquals("app-key", component.key);
        assertSame(firebaseApp.d.a(RegisteredComponent.class), component.component);

        TaskSource source = new TaskSource() {
            @Override
            public Object call() {
                return "done";
            }
        };
        // With a TaskSource and a TaskHost, get() instead returns a Future whose result is the
        // source's return value, so the source must have been submitted to the host's executor.
        Future<?> future = (Future<?>) new ProviderFactory(source, new TaskHost(Executors.newSingleThreadExecutor())).get();
        assertEquals("done", future.get(5, TimeUnit.SECONDS));

        // An empty message is rejected in the constructor; a non-empty one comes back from
        // getMessage.
        assertThrows(IllegalArgumentException.class, () -> new ConfigException(""));
        assertEquals("missing key", new ConfigException("missing key").getMessage());
    }

    @Test
    public void sdkCallbackKindsOfTheAppTaskRunnable() {
        // setupService runs the service's creation lifecycle, so its shadow can record the
        // finished job.
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // With this service and null parameters, run is expected to mark the job finished.
        new TaskRunnable(service, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());

        // OptionalProvider takes one provide: the first run clears pendingProvider, and a second
        // run throws IllegalStateException with the quoted message.
        OptionalProvider optional = new OptionalProvider();
        optional.pendingProvider = new Provider() { };
        new TaskRunnable(optional, () -> "value").run();
        assertNull(optional.pendingProvider);
        IllegalStateException twice = assertThrows(IllegalStateException.class, () -> new TaskRunnable(optional, () -> "again").run());
        assertEquals("provide() can be called only once.", twice.getMessage());

        // The supplier is expected in suppliers while values is unset; once values is assigned, a
        // run must put the supplied value straight into values.
        LazySet lazySet = new LazySet();
        suppliers.ValueSupplier supplier = () -> "value";
        new TaskRunnable(lazySet, supplier).run();
        assertTrue(lazySet.suppliers.contains(supplier));
        lazySet.values = new HashSet();
        new TaskRunnable(lazySet, supplier).run();
        assertTrue(lazySet.values.contains("value"));

        List<Message> handled = new ArrayList<>();
        Message message = new Message("event");
        // The entry's key is the handler, here a list's add, and its value a string; run must pass
        // this same message object to the handler.
        new TaskRunnable(new AbstractMap.SimpleEntry<Object, Object>((messaging.MessageHandler) handled::add, "executor"), message).run();
        assertSame(message, handled.get(0));

        List<Object> events = new ArrayList<>();
        AdAdapter adapter = new AdAdapter();
        // Without a listener r, this run must not fail and records nothing, which is why events
        // later holds only the second reward.
        new TaskRunnable(adapter, new MoPubReward("coins", 1)).run();
        adapter.r = listener(events);
        MoPubReward reward = new MoPubReward("coins", 1);
        new TaskRunnable(adapter, reward).run();
        assertEquals(List.of(reward), events);
    }

    @Test
    public void sdkCallbackKindsOfTheRunnablesTaskRunnable() {
        PlayerController player = new PlayerController();
        // PlayerController: run is expected to leave notifications at 1.
        new runnables.TaskRunnable(player).run();
        assertEquals(1, player.notifications);

        CacheController cache = new CacheController();
        new runnables.TaskRunnable(cache).run();
        // CacheController: run is expected to leave fresh false.
        assertEquals(false, cache.fresh);

        BaseWebView webView = new BaseWebView(RuntimeEnvironment.getApplication());
        // BaseWebView: run is expected to destroy the view.
        new runnables.TaskRunnable(webView).run();
        assertTrue(shadowOf(webView).wasDestroyCalled());

        List<Object> events = new ArrayList<>();
        MoPubFullscreen fullscreen = new MoPubFullscreen();
        // Listener b adds to events; run must report EXPIRED to it and then clear b.
        fullscreen.b = events::add;
        new runnables.TaskRunnable(fullscreen).run();
        assertEquals(List.of(MoPubErrorCode.EXPIRED), events);
        assertNull(fullscreen.b);

        MoPubInline inline = new MoPubInline();
        // The inline listener c writes into the same list, so a second EXPIRED must follow the
        // first.
        inline.c = listener(events);
        new runnables.TaskRunnable(inline).run();
        assertEquals(List.of(MoPubErrorCode.EXPIRED, MoPubErrorCode.EXPIRED), events);
    }

    /**
     * Records reward completions and failure codes in one list, so a test can assert their order
     * across both callbacks.
     */
    private static AdLifecycleListener.InteractionListener listener(List<Object> events) {
        return new AdLifecycleListener.InteractionListener() {
            @Override
            public void onAdComplete(MoPubReward reward) {
                events.add(reward);
            }

            @Override
            public void onAdFailed(MoPubErrorCode errorCode) {
                events.add(errorCode);
            }
        };
    }
}
