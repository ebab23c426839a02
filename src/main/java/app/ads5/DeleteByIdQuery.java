/*
 * Room deletion adapter that removes one row, matched by its string id, from one of four entity
 * tables chosen by the constructor index. createQuery gives the statement with a single
 * placeholder, and bind fills that placeholder from the entity passed in. Both switches use the
 * same index mapping, so the entity passed to bind must belong to the table named in the SQL.
 */
package app.ads5;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.events.StorableAdvertising;
import app.events.StorableAdvertisingEvent;
import app.events.StorableAnalyticEvent;
import app.events.StorableReward;

public final class DeleteByIdQuery extends EntityDeletionOrUpdateAdapter {
    public final int table;

    public DeleteByIdQuery(RoomDatabase database, int table) {
        super(database);
        this.table = table;
    }

    @Override
    public final String createQuery() {
        String str;
        switch (table) {
            case 0: {
                str = "DELETE FROM `StorableReward` WHERE `id` = ?";
                break;
            }
            case 1: {
                str = "DELETE FROM `StorableAnalyticEvent` WHERE `id` = ?";
                break;
            }
            case 2: {
                str = "DELETE FROM `StorableAdvertising` WHERE `id` = ?";
                break;
            }
            default:
                str = "DELETE FROM `StorableAdvertisingEvent` WHERE `id` = ?";
                break;
        }
        return str;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement state, Object object) {
        Object target;
        int i2 = this.table;
        // The object must be the entity class for this index; for example, index 2 requires a
        // StorableAdvertising, or the cast throws ClassCastException.
        switch (i2) {
            case 0: {
                target = ((StorableReward) object).getId();
                break;
            }
            case 1: {
                target = ((StorableAnalyticEvent) object).getId();
                break;
            }
            case 2: {
                target = ((StorableAdvertising) object).getId();
                break;
            }
            default: {
                target = ((StorableAdvertisingEvent) object).getId();
                break;
            }
        }
        // Placeholder 1 is the only parameter; a null id binds SQL NULL, and because id = NULL
        // never matches, no row is deleted.
        if (target == null) {
            state.bindNull(1);
        } else {
            // The id is cast to String, so getId must return a String for every entity type.
            state.bindString(1, (String) target);
        }
    }
}
