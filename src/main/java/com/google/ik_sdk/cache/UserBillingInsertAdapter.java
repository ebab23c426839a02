/*
 * Writes one billing record, made of an order id and an end date, into ik_sdk_user_billing_config.
 * It needs no converter, so unlike the other adapters it keeps no DAO reference; both fields are
 * strings bound by position, with NULL for any that are absent.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

public final class UserBillingInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public UserBillingInsertAdapter(androidx.room.e0_2 db) {
    super(db);
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    UserBillingDetail userBillingDetail = (UserBillingDetail) entity;
    if (userBillingDetail.getOrderId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, userBillingDetail.getOrderId());
    }
    if (userBillingDetail.getEndDate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, userBillingDetail.getEndDate());
    }
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a row that conflicts on a unique constraint is replaced rather than causing
    // the insert to fail.
    return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
  }
}
