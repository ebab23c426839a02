/*
 * Shared Room statement that deletes all rows of ik_sdk_custom_ncl_config; Room reuses the
 * compiled statement instead of recompiling it.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearCustomNclConfigQuery extends SharedSQLiteStatement {
    public ClearCustomNclConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_custom_ncl_config";
    }
}
