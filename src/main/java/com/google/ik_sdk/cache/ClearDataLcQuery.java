/*
 * Shared Room statement that empties the ik_sdk_data_o_lc table; Room reuses one compiled
 * statement across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearDataLcQuery extends SharedSQLiteStatement {
    public ClearDataLcQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_data_o_lc";
    }
}
