/*
 * Shared Room statement that deletes every row in ik_sdk_banner_inline_config; one compiled
 * statement is reused across calls by Room.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearBannerInlineConfigQuery extends SharedSQLiteStatement {
    public ClearBannerInlineConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_banner_inline_config";
    }
}
