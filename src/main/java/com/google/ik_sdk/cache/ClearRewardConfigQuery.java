/*
 * Shared Room statement that deletes every row of ik_sdk_reward_config; Room reuses one compiled
 * statement across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearRewardConfigQuery extends SharedSQLiteStatement {
    public ClearRewardConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_reward_config";
    }
}
