/*
 * Writes one MREC config object into ik_sdk_mrec_config through Room's insertion adapter. bind
 * reads each getter and fills placeholders 1 to 5 in the column order of createQuery. Absent
 * values are bound as NULL, and the adapter list is turned into a string by the DAO's converter.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

public final class MrecConfigInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public MrecConfigInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkMRECDto iKSdkMRECDto = (IKSdkMRECDto) entity;
    statement.bindLong(1, iKSdkMRECDto.getIdAuto());
    if (iKSdkMRECDto.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, iKSdkMRECDto.getLoadMode());
    }
    if (iKSdkMRECDto.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      // A queue size of 2 is bound as the long 2; the null check above avoids unboxing a missing
      // value.
      statement.bindLong(3, iKSdkMRECDto.getMaxQueue().intValue());
    }
    if (iKSdkMRECDto.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, iKSdkMRECDto.getLabel());
    }
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkMRECDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ik_sdk_mrec_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
