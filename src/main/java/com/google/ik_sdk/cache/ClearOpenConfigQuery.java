/*
 * Shared Room statement that empties ik_sdk_open_config; Room reuses one compiled statement
 * instead of building a new one.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearOpenConfigQuery extends SharedSQLiteStatement {
    public ClearOpenConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_open_config";
    }
}
