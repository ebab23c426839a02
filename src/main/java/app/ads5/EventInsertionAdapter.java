/*
 * Room insertion adapter that serves two tables, chosen by kind: kind 0 writes
 * StorableAnalyticEvent rows with six columns, and any other kind writes StorableAdvertisingEvent
 * rows with eight. createQuery supplies the INSERT OR REPLACE statement, and bind fills its
 * placeholders from one entity, so the column order in the two methods must stay in step. Because
 * of OR REPLACE, a row whose key already exists is replaced instead of raising a conflict.
 */
package app.ads5;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.events.StorableAdvertisingEvent;
import app.events.StorableAnalyticEvent;

public final class EventInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction, and it must match the entity type later passed to bind. bind casts
     * obj according to kind, so a mismatch throws ClassCastException.
     */
    public final int kind;

    public EventInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // Kind 0 binds analytic events; any other kind binds advertising events.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                StorableAnalyticEvent storableAnalyticEvent = (StorableAnalyticEvent) obj;
                String id = storableAnalyticEvent.getId();
                // Nullable strings are bound as SQL NULL, since bindString is not given null here.
                // Positions are 1-based and follow the column list in createQuery.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String name = storableAnalyticEvent.getName();
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                // The timestamp is a primitive long, so it needs no null check.
                statement.bindLong(3, storableAnalyticEvent.getTimestamp());
                String sessionId = storableAnalyticEvent.getSessionId();
                if (sessionId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sessionId);
                }
                String cookieId = storableAnalyticEvent.getCookieId();
                if (cookieId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, cookieId);
                }
                String payload = storableAnalyticEvent.getPayload();
                if (payload == null) {
                    statement.bindNull(6);
                    // These returns end case 0. The case block has no break, so without them
                    // control would fall into the advertising branch and cast the analytic event
                    // wrongly.
                    return;
                } else {
                    statement.bindString(6, payload);
                    return;
                }
            }
            default: {
                // Eight placeholders are bound in this order: id, adId, timestamp, eventType,
                // tracker, payload, sessionId, cookieId.
                StorableAdvertisingEvent storableAdvertisingEvent = (StorableAdvertisingEvent) obj;
                String id = storableAdvertisingEvent.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String adId = storableAdvertisingEvent.getAdId();
                if (adId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, adId);
                }
                statement.bindLong(3, storableAdvertisingEvent.getTimestamp());
                String eventType = storableAdvertisingEvent.getEventType();
                if (eventType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, eventType);
                }
                String tracker = storableAdvertisingEvent.getTracker();
                if (tracker == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tracker);
                }
                String payload = storableAdvertisingEvent.getPayload();
                if (payload == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, payload);
                }
                String sessionId = storableAdvertisingEvent.getSessionId();
                if (sessionId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, sessionId);
                }
                String cookieId = storableAdvertisingEvent.getCookieId();
                if (cookieId == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindString(8, cookieId);
                    return;
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        // Must use the same kind as bind so the placeholder count matches the values bound: six
        // for kind 0, eight otherwise.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `StorableAnalyticEvent` (`id`,`name`,`timestamp`,`sessionId`,`cookieId`,`payload`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `StorableAdvertisingEvent` (`id`,`adId`,`timestamp`,`eventType`,`tracker`,`payload`,`sessionId`,`cookieId`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}
