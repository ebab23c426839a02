/*
 * Shared Room statement that deletes every row of ik_sdk_inter_config; Room reuses one compiled
 * statement between calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearInterConfigQuery extends SharedSQLiteStatement {
    public ClearInterConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_inter_config";
    }
}
