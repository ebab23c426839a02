/*
 * Room shared statement that empties one table chosen by the constructor index: 0 reward, 1
 * analytic event, 2 advertising, and any other value advertising event.
 */
package app.ads5;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public final int table;

    public DeleteAllQuery(RoomDatabase database, int table) {
        super(database);
        this.table = table;
    }

    @Override
    public final String createQuery() {
        String str;
        // The index is fixed at construction, so an instance always yields the same SQL; an
        // unlisted index such as 7 falls through to StorableAdvertisingEvent.
        switch (this.table) {
            case 0: {
                str = "DELETE FROM StorableReward";
                break;
            }
            case 1: {
                str = "DELETE FROM StorableAnalyticEvent";
                break;
            }
            case 2: {
                str = "DELETE FROM StorableAdvertising";
                break;
            }
            default:
                str = "DELETE FROM StorableAdvertisingEvent";
                break;
        }
        return str;
    }
}
