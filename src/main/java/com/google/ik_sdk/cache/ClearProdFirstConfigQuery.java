/*
 * Shared Room statement that deletes every row in ik_prod_first_config; Room reuses one compiled
 * statement across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearProdFirstConfigQuery extends SharedSQLiteStatement {
    public ClearProdFirstConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_first_config";
    }
}
