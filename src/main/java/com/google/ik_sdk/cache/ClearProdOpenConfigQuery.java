/*
 * Shared Room statement that removes every row from ik_prod_open_config; Room reuses the compiled
 * statement across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearProdOpenConfigQuery extends SharedSQLiteStatement {
    public ClearProdOpenConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_open_config";
    }
}
