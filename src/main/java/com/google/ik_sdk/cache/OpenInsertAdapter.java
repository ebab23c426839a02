/*
 * Stores one app-open config object as a row of ik_sdk_open_config. Room uses createQuery for the
 * SQL and bind to set placeholders 1 to 5 from the getters, in the same order as the columns.
 * Missing values are written as NULL, and the adapter list is stored as the string the DAO's
 * converter returns.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

public final class OpenInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public OpenInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkOpenDto iKSdkOpenDto = (IKSdkOpenDto) entity;
    // The SQL's nullif(?, 0) turns an id of 0 into NULL, while an id such as 4 is written as 4.
    statement.bindLong(1, iKSdkOpenDto.getIdAuto());
    if (iKSdkOpenDto.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, iKSdkOpenDto.getLoadMode());
    }
    if (iKSdkOpenDto.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, iKSdkOpenDto.getMaxQueue().intValue());
    }
    if (iKSdkOpenDto.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, iKSdkOpenDto.getLabel());
    }
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkOpenDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
