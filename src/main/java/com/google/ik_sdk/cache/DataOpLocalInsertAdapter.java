/*
 * Stores one local data object in ik_sdk_data_o_lc through Room's insertion adapter. This table
 * has six columns, with validDate placed second, so every later field sits one placeholder further
 * on than in the other config adapters: loadMode is 3, maxQueue 4, label 5, adapters 6. The
 * adapter list is serialized by the DAO's converter before binding.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

public final class DataOpLocalInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public DataOpLocalInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkDataOpLocalDto iKSdkDataOpLocalDto = (IKSdkDataOpLocalDto) entity;
    statement.bindLong(1, iKSdkDataOpLocalDto.getIdAuto());
    if (iKSdkDataOpLocalDto.getValidDate() == null) {
      statement.bindNull(2);
    } else {
      // validDate is bound as plain text, exactly as the getter returns it, with no date parsing.
      statement.bindString(2, iKSdkDataOpLocalDto.getValidDate());
    }
    if (iKSdkDataOpLocalDto.getLoadMode() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, iKSdkDataOpLocalDto.getLoadMode());
    }
    if (iKSdkDataOpLocalDto.getMaxQueue() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, iKSdkDataOpLocalDto.getMaxQueue().intValue());
    }
    if (iKSdkDataOpLocalDto.getLabel() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, iKSdkDataOpLocalDto.getLabel());
    }
    // The converted list must go to index 6 to match the last column named in createQuery.
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkDataOpLocalDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, fromList);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }
}
