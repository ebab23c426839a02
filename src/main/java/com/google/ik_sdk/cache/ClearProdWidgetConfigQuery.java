/*
 * Shared Room statement that empties ik_prod_widget_config; Room reuses the one compiled statement
 * across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearProdWidgetConfigQuery extends SharedSQLiteStatement {
    public ClearProdWidgetConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_widget_config";
    }
}
