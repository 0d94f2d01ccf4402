/*
 * Checks how setting default event parameters rewrites events already stored in raw_events.
 * setDefaults stores a bundle with one entry or none, waits for the scheduler through worked(),
 * and returns what the event store keeps for this app. params reads one stored event by name,
 * parses its blob with n1_2 and turns event.G() into a Bundle through ValueCodec. The tests cover
 * merging defaults into events from two origins, clamping the parameter limit from remote config,
 * skipping rows that fail to parse, and when an empty bundle clears the stored defaults.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EventBatchTaskTest {
    private final FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    private final MeasurementService service = firebase.a.service;

    private Bundle setDefaults(String... keyValue) throws Exception {
        Bundle b = new Bundle();
        // Only the first pair is used, and calling it with no arguments stores an empty bundle.
        if (keyValue.length > 0) b.putString(keyValue[0], keyValue[1]);
        firebase.setDefaultEventParameters(b);
        return DeferredActionTest.worked().eventStore.getEventParams(service.appStore.appId);
    }

    private Bundle params(String name) throws Exception {
        // Only the first matching row is read, and each test logs a name once, so that row is the
        // one intended.
        try (var c = service.eventStore.getDatabase().rawQuery("SELECT data FROM raw_events WHERE name = ?", new String[]{name})) {
            c.moveToFirst();
            var event = new n1_2();
            event.read(c.getBlob(0));
            return ValueCodec.toBundle(event.G());
        }
    }

    @Test
    public void defaultsAreMergedIntoStoredEventsKeepingTheirOrigin() throws Exception {
        firebase.a.logEvent("app", "tick", null);
        firebase.a.logEvent("fiam", "shown", null);
        assertEquals("dark", setDefaults("theme", "dark").getString("theme"));
        assertEquals("dark", params("tick").getString("theme"));
        assertEquals("dark", params("shown").getString("theme"));
        // The rewritten shown event still counts under fiam, so merging the defaults kept its
        // origin.
        assertEquals(1, service.query("fiam", "shown", 0));
        assertEquals(2, service.query("", "", 1));
    }

    @Test
    public void rewriteClampsTheParamLimitAndSkipsRowsThatFailToParse() throws Exception {
        Bundle many = new Bundle();
        // This gives 120 parameters, p100 to p219, which is more than any limit tried below.
        for (int i = 0; i < 120; i++) many.putLong("p" + (100 + i), i);
        firebase.a.logEvent("app", "big", many);
        DeferredActionTest.worked().eventStore.getDatabase().execSQL(
                "INSERT INTO raw_events VALUES (?, 'bad', 1, 0, x'010203', 0)", new Object[]{service.appStore.appId});
        // Each pair is {configured limit, parameters kept}: 500 is clamped to 100, 40 is kept as
        // it is, and 10 is raised to 25.
        for (int[] limit : new int[][]{{500, 100}, {40, 40}, {10, 25}}) {
            service.getConfig().remote.put(ConfigKeys.EVENT_PARAM_LIMIT, limit[0]);
            setDefaults("d", "x");
            assertEquals(limit[1] + 1, params("big").size()); // + "_o"
        }
    }

    @Test
    public void emptyParametersClearWhenRewritingOrWithBothClearFlags() throws Exception {
        var remote = service.getConfig().remote;
        setDefaults("d", "x");
        remote.put(ConfigKeys.EMPTY_PARAMS_CLEAR_ENABLED, false);
        // While rewriting is on, an empty bundle clears the stored defaults even with the clear
        // flag off.
        assertNull(setDefaults());
        remote.put(ConfigKeys.REWRITE_RAW_EVENTS, false);
        assertTrue(setDefaults().isEmpty());
        remote.put(ConfigKeys.EMPTY_PARAMS_CLEAR_ENABLED, true);
        remote.put(ConfigKeys.EMPTY_PARAMS_CLEAR_ROLLOUT, false);
        assertTrue(setDefaults().isEmpty());
        remote.put(ConfigKeys.EMPTY_PARAMS_CLEAR_ROLLOUT, true);
        // With rewriting off, the stored bundle is empty rather than null unless both clear flags
        // are on.
        assertNull(setDefaults());
    }
}
