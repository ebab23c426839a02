/*
 * Shared Room statement that empties ik_sdk_mrec_config; Room keeps and reuses the compiled
 * statement across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearMrecConfigQuery extends SharedSQLiteStatement {
    public ClearMrecConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_mrec_config";
    }
}
