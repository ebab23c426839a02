/*
 * Reusable Room statement that clears the whole ik_sdk_gk table.
 */
package com.google.ik_sdk.cache;

public final class GkDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public GkDeleteQuery(androidx.room.e0_2 db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_gk";
  }
}
