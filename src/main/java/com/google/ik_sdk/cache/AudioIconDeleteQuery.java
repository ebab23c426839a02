/*
 * Reusable Room statement that removes every row of ik_sdk_audio_icon, as the DELETE has no WHERE
 * clause.
 */
package com.google.ik_sdk.cache;

public final class AudioIconDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public AudioIconDeleteQuery(androidx.room.e0_2 db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_audio_icon";
  }
}
