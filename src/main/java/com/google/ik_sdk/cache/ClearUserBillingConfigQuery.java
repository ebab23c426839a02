/*
 * Shared Room statement that deletes all rows from ik_sdk_user_billing_config; Room reuses the
 * compiled statement between calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearUserBillingConfigQuery extends SharedSQLiteStatement {
    public ClearUserBillingConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_user_billing_config";
    }
}
