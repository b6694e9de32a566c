/*
 * Drives WebFetcher.get and post against a local MockWebServer from blocking coroutines, checking
 * the code, body and final URL each returns and the headers it sends by default or takes from the
 * caller.
 */
package app.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;

/** Redirects are followed and the final URL kept (short-link expansion re-parses it); default headers. */
public class WebFetcherTest {

    @Test
    public void followsRedirectsAndKeepsTheFinalUrl() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in order: a relative redirect, the page it points to, then a
            // 404 for the post.
            server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/track/42"));
            server.enqueue(new MockResponse().setBody("song"));
            server.enqueue(new MockResponse().setResponseCode(404));
            WebFetcher fetcher = new WebFetcher();

            HttpResult got = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> fetcher.get(server.url("/s/abc").toString(), Collections.emptyMap(), cont));
            // The final URL is the redirect target, not the URL requested.
            assertEquals(new HttpResult(200, "song", server.url("/track/42").toString()), got);
            RecordedRequest first = server.takeRequest();
            assertTrue(first.getHeader("User-Agent").contains("Android"));
            assertEquals("en-US,en;q=0.9", first.getHeader("Accept-Language"));
            // Drains the redirected request so the next takeRequest returns the post.
            server.takeRequest();

            HttpResult posted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> fetcher.post(server.url("/api").toString(), "{}", Collections.singletonMap("user-agent", "Desktop"), cont));
            // A 404 comes back as a result, not an exception.
            assertEquals(404, posted.code);
            RecordedRequest post = server.takeRequest();
            assertEquals("Desktop", post.getHeader("User-Agent"));
            assertEquals("application/json; charset=utf-8", post.getHeader("Content-Type"));
        }
    }
}
