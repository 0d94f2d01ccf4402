// Stand-in for the Firebase measurement SQLite store: raw_events and each app's default event params.
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.n1_2;

import java.io.IOException;

public final class EventStore extends InitializableComponent {
    private SQLiteDatabase db;

    public EventStore(MeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        db = new SQLiteOpenHelper(app.appContext.getContext(), "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL,"
                        + " metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL, realtime INTEGER)");
                d.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int from, int to) {
            }
        }.getWritableDatabase();
        return true;
    }

    public SQLiteDatabase getDatabase() {
        checkInitialized();
        return db;
    }

    /** The SDK's guard before store writes: worker thread only. It opens no SQLite transaction, as no caller ends one. */
    public void beginTransaction() {
        app.getScheduler().checkOnWorkerThread();
    }

    long insertEvent(EventEntry e, long fingerprint, boolean realtime) {
        ContentValues values = new ContentValues();
        values.put("app_id", e.appId);
        values.put("name", e.name);
        values.put("timestamp", e.timestamp);
        values.put("metadata_fingerprint", fingerprint);
        values.put("data", getComponent().serializeEvent(e).c());
        values.put("realtime", realtime ? 1 : 0);
        return getDatabase().insert("raw_events", null, values);
    }

    long lastTimestamp(String appId, String name) {
        return DatabaseUtils.longForQuery(getDatabase(), "SELECT ifnull(max(timestamp), 0) FROM raw_events"
                + " WHERE app_id = ? AND name = ?", new String[]{appId, name});
    }

    public void setEventParams(String appId, Bundle params) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", getComponent().encodeParams(params));
        getDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    Bundle getEventParams(String appId) {
        try (Cursor c = getDatabase().query("default_event_params", new String[]{"parameters"}, "app_id = ?",
                new String[]{appId}, null, null, null)) {
            return c.moveToFirst() ? ValueCodec.decodeParams(c.getBlob(0)) : null;
        } catch (IOException e) {
            getLogger().errors.logValues(EventLogger.forApp(appId), e, "Failed to read default event params. appId");
            return null;
        }
    }

    /** Clears the app's stored default event params (its raw events stay). */
    public void clearEvents(String appId) {
        getDatabase().delete("default_event_params", "app_id = ?", new String[]{appId});
    }

    /** Rows of the app with exactly this name, and this origin unless origin is empty. */
    public int countEvents(String appId, String origin, String name) {
        return count("app_id = ? and name = ?", new String[]{appId, name}, origin);
    }

    /** Rows of the app whose name starts with name, and this origin unless origin is empty. */
    public int countEventsByName(String appId, String origin, String name) {
        return count("app_id = ? and name glob ?", new String[]{appId, (name == null ? "" : name) + "*"}, origin);
    }

    private int count(String where, String[] args, String origin) {
        int n = 0;
        try (Cursor c = getDatabase().query("raw_events", new String[]{"data"}, where, args, null, null, null)) {
            while (c.moveToNext()) {
                n1_2 event = new n1_2();
                event.read(c.getBlob(0));
                if (origin == null || origin.isEmpty() || origin.equals(ValueCodec.toBundle(event.G()).getString("_o"))) n++;
            }
        } catch (IOException e) {
            getLogger().errors.logValue(e, "Failed to read raw event");
        }
        return n;
    }
}
