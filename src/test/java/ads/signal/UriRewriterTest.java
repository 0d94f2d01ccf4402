/*
 * Checks how a nas query parameter is added to URIs. For a list, which the third argument 0
 * selects, only URIs whose path contains a rewritePattern and whose host is under a rewriteHost
 * change. An empty signal or no matching pattern leaves the list equal to the input. A single Uri,
 * selected by argument 1, always gets the parameter unless the signal is empty.
 */
package ads.signal;

import static org.junit.Assert.*;

import android.net.Uri;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriRewriterTest {
    @Test
    public void addsNasToTheMatchingUrisOfAListOnly() throws Exception {
        SignalGenerator generator = new SignalGenerator();
        generator.rewritePatterns = List.of("/pagead/");
        generator.rewriteHosts = List.of("example.com");
        Uri match = Uri.parse("https://ads.example.com/pagead/click?x=1");
        Uri otherHost = Uri.parse("https://other.org/pagead/click");
        List<Uri> uris = List.of(match, otherHost, Uri.parse("https://example.com/home"));

        List<?> out = (List<?>) generator.withSignals(uris, 0, CompletableFuture.completedFuture("S1")).get();
        // The match keeps its existing x=1 and gains nas=S1 after it. The other.org URI fails the
        // host check and the example.com home URI fails the pattern check, so both return as
        // given.
        assertEquals(List.of(Uri.parse("https://ads.example.com/pagead/click?x=1&nas=S1"), otherHost, uris.get(2)), out);
        // An empty signal string yields a list equal to the input.
        assertEquals(uris, new UriRewriter(generator, uris, 0).apply(""));
        generator.rewritePatterns = List.of("/other/");
        // With the pattern changed to /other/, nothing in the list matches, so even a non-empty
        // signal changes nothing.
        assertEquals(uris, new UriRewriter(generator, uris, 0).apply("S1"));

        // A single Uri gets the parameter without the pattern and host check.
        assertEquals("S2", ((Uri) new UriRewriter(generator, otherHost, 1).apply("S2")).getQueryParameter("nas"));
        // With an empty signal the very same Uri object is returned.
        assertSame(otherHost, new UriRewriter(generator, otherHost, 1).apply(""));
    }
}
