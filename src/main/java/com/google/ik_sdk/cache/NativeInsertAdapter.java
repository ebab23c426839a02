package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

/**
 * Writes one IKSdkNativeDto row into ik_sdk_native_config. Bind indexes 1-5 follow the column
 * order in createQuery.
 */
public final class NativeInsertAdapter extends androidx.room.i_2 {
  public final IKSdkDbDaoImpl database;

  public NativeInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(s6.i_2 statement, Object entity) {
    IKSdkNativeDto iKSdkNativeDto = (IKSdkNativeDto) entity;
    statement.e(1, iKSdkNativeDto.getIdAuto());
    if (iKSdkNativeDto.getLoadMode() == null) {
      statement.g(2);
    } else {
      statement.c(2, iKSdkNativeDto.getLoadMode());
    }
    if (iKSdkNativeDto.getMaxQueue() == null) {
      statement.g(3);
    } else {
      statement.e(3, iKSdkNativeDto.getMaxQueue().intValue());
    }
    if (iKSdkNativeDto.getLabel() == null) {
      statement.g(4);
    } else {
      statement.c(4, iKSdkNativeDto.getLabel());
    }
    String fromList = this.database.adapterDtoConverter.fromList(iKSdkNativeDto.getAdapters());
    if (fromList == null) {
      statement.g(5);
    } else {
      statement.c(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores an idAuto of 0 as NULL. A nonzero id replaces any row it conflicts with.
    return "INSERT OR REPLACE INTO `ik_sdk_native_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
