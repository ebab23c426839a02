/*
 * Shared Room statement that deletes all rows from ik_sdk_native_config; Room reuses one compiled
 * statement across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearNativeConfigQuery extends SharedSQLiteStatement {
    public ClearNativeConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_native_config";
    }
}
