/*
 * Exercises UserRepository against the settings DataStore under Robolectric. save runs a
 * PreferencesKt.edit on the store and blocks until it ends. read takes the first ClockSettings
 * from UserUseCase.getSettings. One test checks the defaults, round trips of each field alone, and
 * an IllegalArgumentException for an unknown stored name. The other writes a preferences file
 * before MainActivity starts and waits until the clock shows the saved values.
 */
package app.data;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.datastore.preferences.core.*;
import app.clock.settings.ClockSettings;
import app.clock.storage.SettingsDataStoreKt;
import app.domain.UserUseCase;
import com.zalnelix.designclock.MainActivity;
import com.zalnelix.setting.SettingViewModelTest;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final UserRepository repository = new UserRepository(app);

    private void save(Function1<MutablePreferences, Object> change) throws InterruptedException {
        // runBlocking makes the edit complete before save returns, so the next read sees the
        // write.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(SettingsDataStoreKt.getSettingsDataStore(app),
                (prefs, c2) -> change.invoke((MutablePreferences) prefs), c));
    }

    private ClockSettings read() throws InterruptedException {
        // first takes only the current value and stops collecting, so read returns without waiting
        // for later changes.
        return (ClockSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(new UserUseCase(repository).getSettings(), c));
    }

    /** Nothing saved reads as the defaults; each value changed alone is written and read back; unknown stored names are refused. */
    @Test
    public void defaultsRoundTripsAndRefusedNames() throws Exception {
        // An empty store must read as size code 1, position 2 and style 1, with only the second
        // flag true.
        assertEquals(new ClockSettings(false, true, false, false, 1, 2, 1), read());
        // Each entry differs from the defaults in exactly one field, so a write that swaps or
        // drops a key fails here; the fifth, for example, changes only the size code to 4.
        for (ClockSettings one : new ClockSettings[] {new ClockSettings(true, true, false, false, 1, 2, 1),
                new ClockSettings(false, false, false, false, 1, 2, 1), new ClockSettings(false, true, true, false, 1, 2, 1),
                new ClockSettings(false, true, false, true, 1, 2, 1), new ClockSettings(false, true, false, false, 4, 2, 1),
                new ClockSettings(false, true, false, false, 1, 3, 1), new ClockSettings(false, true, false, false, 1, 2, 9)}) {
            save(prefs -> { repository.write(prefs, one); return Unit.INSTANCE; });
            assertEquals(one, read());
        }
        for (String key : new String[] {"clock_size", "clock_position", "clock_style"}) {
            // PURPLE names no size, position or style, so reading must throw; the key doubles as
            // the assertion message.
            save(prefs -> { prefs.set(PreferencesKeys.stringKey(key), "PURPLE"); return Unit.INSTANCE; });
            assertThrows(key, IllegalArgumentException.class, this::read);
            // Removing the bad key before the next round keeps one refusal from hiding whether the
            // next key is refused.
            save(prefs -> prefs.remove(PreferencesKeys.stringKey(key)));
        }
    }

    /** A store file a former run left is what the clock shows at the start. */
    @Test
    public void theStartReadsTheSavedFile() throws Exception {
        // The preferences are built in memory and serialized straight to the store's file, so the
        // values exist before anything in the app reads them.
        MutablePreferences saved = PreferencesFactory.createMutable(new Preferences.Pair[0]);
        // Every field differs from the defaults, so any field read from elsewhere would show in
        // the final check.
        repository.write(saved, new ClockSettings(true, false, true, true, 5, 3, 11));
        File file = new File(app.getFilesDir(), "datastore/settings.preferences_pb");
        // mkdirs creates the datastore folder in case no store write has made it yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                try {
                    // writeTo is a suspend call, so it runs inside runBlocking; the lambda cannot
                    // throw IOException, so it is rethrown as an AssertionError.
                    return PreferencesSerializer.INSTANCE.writeTo(saved, out, c);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            });
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test polls until the clock's position is 3, the saved value, before checking the
        // rest of the shown clock.
        SettingViewModelTest.await(() -> SettingViewModelTest.clock(activity).position == 3);
        SettingViewModelTest.assertShowsTheNewClock(activity);
    }
}
