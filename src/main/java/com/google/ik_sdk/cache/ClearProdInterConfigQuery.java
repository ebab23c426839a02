/*
 * Shared Room statement that deletes all rows of ik_prod_inter_config; Room reuses one compiled
 * statement between calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearProdInterConfigQuery extends SharedSQLiteStatement {
    public ClearProdInterConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_inter_config";
    }
}
