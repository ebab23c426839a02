/*
 * Shared Room statement that removes every row of ik_sdk_native_fs_config; Room reuses the
 * compiled statement between calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearNativeFsConfigQuery extends SharedSQLiteStatement {
    public ClearNativeFsConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_native_fs_config";
    }
}
