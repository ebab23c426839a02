/*
 * Shared Room statement that removes all rows from ik_sdk_banner_config; Room can reuse the
 * compiled statement between calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearBannerConfigQuery extends SharedSQLiteStatement {
    public ClearBannerConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_banner_config";
    }
}
