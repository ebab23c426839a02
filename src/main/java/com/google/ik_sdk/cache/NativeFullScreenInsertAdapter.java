/*
 * Maps a native full-screen config object to a row of ik_sdk_native_fs_config. Room calls
 * createQuery for the insert-or-replace SQL and bind to fill its five placeholders from the
 * object's getters, in column order. The adapter list becomes one text column by way of the
 * converter on the owning DAO, and any field that is absent is written as NULL.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

public final class NativeFullScreenInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public NativeFullScreenInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto = (IKSdkNativeFullScreenDto) entity;
    // A new object carrying id 0 is stored with a NULL id, because nullif in the SQL maps 0 to
    // NULL.
    statement.bindLong(1, iKSdkNativeFullScreenDto.getIdAuto());
    if (iKSdkNativeFullScreenDto.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, iKSdkNativeFullScreenDto.getLoadMode());
    }
    if (iKSdkNativeFullScreenDto.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, iKSdkNativeFullScreenDto.getMaxQueue().intValue());
    }
    if (iKSdkNativeFullScreenDto.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, iKSdkNativeFullScreenDto.getLabel());
    }
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkNativeFullScreenDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ik_sdk_native_fs_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
