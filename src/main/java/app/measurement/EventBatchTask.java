/*
 * Applies a new parameter Bundle to one app's stored event data, picking its behaviour from mode.
 * Mode 0 saves the params and, when they are not empty, rewrites every raw_events row of the app:
 * it pages through rows by rowid, decodes each blob into a Bundle, merges in the new params, caps
 * the parameter count and writes the re-serialized event back into the same row. Any other mode
 * either saves the params or, for an empty bundle when two config flags are on, clears the app's
 * events. Exceptions leave run unchanged through rethrow$.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import base.ServiceComponent;
import checks.Preconditions;

import com.google.android.gms.internal.measurement.D2_2;
import com.google.android.gms.internal.measurement.M2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class EventBatchTask implements Runnable {
    public final TaskOwner owner;
    public final Bundle params;
    public final String packageName;
    /**
     * Selects the branch in run: 0 for save and rewrite, any other value for save or clear.
     */
    public final int mode;

    public EventBatchTask(TaskOwner owner, Bundle params, String packageName, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.params = params;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        try {
            Bundle params = this.params;
            TaskOwner owner = this.owner;
            switch (this.mode) {
                case 0: {
                    // owner.getClass() throws a NullPointerException at once when no owner was
                    // given.
                    owner.getClass();
                    boolean empty = params.isEmpty();
                    String packageName = this.packageName;
                    MeasurementService service = owner.service;
                    if (!empty) {
                        EventStore store = service.eventStore;
                        MeasurementService.checkNotNull(store);
                        // The params are saved for the app before any stored event is rewritten.
                        store.setEventParams(packageName, params);
                        EventStore eventStore = service.eventStore;
                        MeasurementService.checkNotNull(eventStore);
                        eventStore.beginTransaction();
                        eventStore.checkInitialized();
                        // Rows are read in pages whose start is kept in lastRowId; -1 is below any
                        // rowid SQLite assigns on its own, so the first page starts at the lowest
                        // row.
                        long lastRowId = -1L;
                        // Merges the new params into every stored raw event of the app, up to 1000 rows per query
                        while (true) {
                            // Each page is first collected into this list of RawEvent entries and
                            // only written back after its cursor is closed.
                            ArrayList list = new ArrayList<>();
                            String[] args = {packageName, String.valueOf(lastRowId)};
                            Cursor cursor = null;
                            try {
                                // Rows come ordered by rowid and limited to 1000, so with 2500
                                // matching rows the pages hold 1000, 1000 and 500 rows and the
                                // fourth query finds none.
                                cursor = eventStore.getDatabase().query("raw_events",
                                        new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"},
                                        "app_id = ? and rowid > ?", args, null, null, "rowid", "1000");
                                // An empty page ends the whole run with return, not just the loop,
                                // so the clearEvents call after the loop is never reached on this
                                // path.
                                if (!cursor.moveToFirst()) {
                                    cursor.close();
                                    return;
                                }
                                do {
                                    long rowId = cursor.getLong(0);
                                    long fingerprint = cursor.getLong(3);
                                    boolean realtime = cursor.getLong(5) == 1L;
                                    byte[] blob = cursor.getBlob(4);
                                    D2_2 builder;
                                    try {
                                        // lets the parser's undeclared IOException be caught here
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        builder = (com.google.android.gms.internal.measurement.m1_2) ValueCodec.parseBuilder(
                                                com.google.android.gms.internal.measurement.n1_2.E(), blob);
                                    } catch (IOException e) {
                                        eventStore.getLogger().errors.logValues(EventLogger.forApp(packageName), e,
                                                "Data loss. Failed to merge raw event. appId");
                                        // A row that fails to decode still moves lastRowId forward
                                        // so the next page skips it; its stored data is left as it
                                        // was, and continue goes on to moveToNext.
                                        if (rowId > lastRowId) {
                                            lastRowId = rowId;
                                        }
                                        continue;
                                    }
                                    // The row's name column, with null turned into an empty
                                    // string, and its timestamp column are handed to the builder
                                    // before the event is built.
                                    String name = cursor.getString(1);
                                    String eventName = name != null ? name : "";
                                    builder.d();
                                    com.google.android.gms.internal.measurement.n1_2.z(
                                            (com.google.android.gms.internal.measurement.n1_2) builder.E, eventName);
                                    long eventTime = cursor.getLong(2);
                                    builder.d();
                                    com.google.android.gms.internal.measurement.n1_2.B(eventTime,
                                            (com.google.android.gms.internal.measurement.n1_2) builder.E);
                                    ServiceComponent component = eventStore.getComponent();
                                    com.google.android.gms.internal.measurement.n1_2 event =
                                            (com.google.android.gms.internal.measurement.n1_2) builder.b();
                                    // Each decoded parameter is copied by the first check that
                                    // matches into a double, float, long or String entry, or into
                                    // a parcelable array built from a non-empty I() result; a
                                    // parameter matching none is logged and left out.
                                    Bundle eventParams = new Bundle();
                                    Iterator iterator = event.G().iterator();
                                    while (iterator.hasNext()) {
                                        com.google.android.gms.internal.measurement.q1_2 param =
                                                (com.google.android.gms.internal.measurement.q1_2) iterator.next();
                                        if (param.J()) {
                                            eventParams.putDouble(param.G(), param.r());
                                            continue;
                                        }
                                        if (param.K()) {
                                            eventParams.putFloat(param.G(), param.y());
                                            continue;
                                        }
                                        if (param.L()) {
                                            eventParams.putLong(param.G(), param.D());
                                            continue;
                                        }
                                        if (param.N()) {
                                            eventParams.putString(param.G(), param.H());
                                            continue;
                                        }
                                        if (!param.I().isEmpty()) {
                                            eventParams.putParcelableArray(param.G(),
                                                    ValueCodec.toParcelableArray((M2_2) param.I()));
                                            continue;
                                        }
                                        component.getLogger().errors.logValue(param, "Unexpected parameter type for parameter");
                                    }
                                    // The _o entry is pulled out as the record's origin and
                                    // removed from the params, with a missing one becoming an
                                    // empty string.
                                    String origin = eventParams.getString("_o");
                                    eventParams.remove("_o");
                                    String recordName = event.F();
                                    String recordOrigin = origin == null ? "" : origin;
                                    long timestamp = event.D();
                                    EventRecord record = new EventRecord(timestamp, eventParams, recordName, recordOrigin);
                                    // The new params are merged into the decoded record's Bundle
                                    // before the count limit is applied.
                                    eventStore.getEventWriter().mergeParams((Bundle) record.params, params);
                                    EventWriter writer = eventStore.getEventWriter();
                                    AppConfig appConfig = eventStore.getAppConfig();
                                    appConfig.getClass();
                                    // The per-app EVENT_PARAM_LIMIT is clamped into 25 to 100: a
                                    // config of 150 gives 100, 10 gives 25 and 40 stays 40.
                                    writer.limitParams(record,
                                            Math.max(Math.min(appConfig.getInt(packageName, ConfigKeys.EVENT_PARAM_LIMIT), 100), 25));
                                    long previousTimestamp = ((com.google.android.gms.internal.measurement.n1_2) builder.E).C();
                                    // The row's fingerprint and realtime flag are carried along so
                                    // the rewrite keeps them unchanged.
                                    list.add(new RawEvent(rowId, fingerprint, realtime, previousTimestamp, record));
                                } while (cursor.moveToNext());
                                cursor.close();
                            } catch (SQLiteException e) {
                                eventStore.getLogger().errors.logValues(EventLogger.forApp(packageName), e,
                                        "Data loss. Error querying raw events. appId");
                                if (cursor != null) {
                                    cursor.close();
                                }
                                return;
                            } catch (Throwable e) {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw e;
                            }

                            // Second phase: each collected event becomes an EventEntry, is
                            // serialized again and replaces the data of the row it came from.
                            int size = list.size();
                            for (int iter = 0; iter < size; ++iter) {
                                RawEvent raw = (RawEvent) list.get(iter);
                                AppContext context = (AppContext) eventStore.eventContext;
                                EventRecord eventRecord = raw.record;
                                long rowId = raw.rowId;
                                String eventName = (String) eventRecord.name;
                                String origin = (String) eventRecord.origin;
                                long timestamp = eventRecord.timestamp;
                                Bundle bundle1 = (Bundle) eventRecord.params;
                                long previousTimestamp = raw.previousTimestamp;
                                EventEntry entry = new EventEntry(context, eventName, packageName, origin, timestamp,
                                        previousTimestamp, bundle1);
                                // Each row update again begins a transaction and checks that the
                                // store is initialized before writing.
                                eventStore.beginTransaction();
                                eventStore.checkInitialized();
                                String appId = entry.appId;
                                Preconditions.checkNotEmpty(appId);
                                // The serialized bytes of the rebuilt entry, carrying the merged
                                // and capped params, become the new data column.
                                byte[] data = eventStore.getComponent().serializeEvent(entry).c();
                                ContentValues values = new ContentValues();
                                values.put("app_id", appId);
                                values.put("name", entry.name);
                                values.put("timestamp", Long.valueOf(entry.timestamp));
                                values.put("metadata_fingerprint", Long.valueOf(raw.fingerprint));
                                values.put("data", data);
                                values.put("realtime", Integer.valueOf(raw.realtime ? 1 : 0));
                                try {
                                    SQLiteDatabase db = eventStore.getDatabase();
                                    String[] rowArgs = new String[1];
                                    rowArgs[0] = String.valueOf(rowId);
                                    // The update targets one rowid, so any count other than 1
                                    // means the row was not rewritten as expected and is logged
                                    // without stopping the page.
                                    long updatedRows = db.update("raw_events", values, "rowid = ?", rowArgs);
                                    if (updatedRows != 1L) {
                                        eventStore.getLogger().errors.logValues(EventLogger.forApp(appId), updatedRows,
                                                "Failed to update raw event. appId, updatedRows");
                                    }
                                } catch (SQLiteException e) {
                                    EventLogger logger = eventStore.getLogger();
                                    LogKey logKey = EventLogger.forApp(appId);
                                    logger.errors.logValues(logKey, e, "Error updating raw event. appId");
                                }
                                // lastRowId ends at the highest rowid of the page, so the next
                                // query begins right after it.
                                if (rowId > lastRowId) {
                                    lastRowId = rowId;
                                }
                            }
                        }
                    }
                    // Reached only when params is empty, since the non-empty path leaves run from
                    // inside the paging loop; the app's events are then cleared.
                    EventStore eventStore = service.eventStore;
                    MeasurementService.checkNotNull(eventStore);
                    eventStore.clearEvents(packageName);
                    return;
                }
                default: {
                    MeasurementService service = owner.service;
                    // Both flags are read with a null app id.
                    boolean clearEnabled = service.getConfig().getBoolean(null, ConfigKeys.EMPTY_PARAMS_CLEAR_ENABLED);
                    boolean clearRollout = service.getConfig().getBoolean(null, ConfigKeys.EMPTY_PARAMS_CLEAR_ROLLOUT);
                    boolean empty = params.isEmpty();
                    String packageName = this.packageName;
                    // An empty bundle clears the stored params only when both flags are on
                    if (empty && clearEnabled && clearRollout) {
                        EventStore eventStore = service.eventStore;
                        MeasurementService.checkNotNull(eventStore);
                        eventStore.clearEvents(packageName);
                    } else {
                        EventStore eventStore = service.eventStore;
                        MeasurementService.checkNotNull(eventStore);
                        eventStore.setEventParams(packageName, params);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown from a method
     * whose call site declares none; the RuntimeException return type only lets callers write
     * throw, and nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
