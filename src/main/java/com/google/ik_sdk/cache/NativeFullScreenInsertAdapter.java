package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

/**
 * Writes one IKSdkNativeFullScreenDto row into ik_sdk_native_fs_config. Bind indexes 1-5 follow
 * the column list in createQuery.
 */
public final class NativeFullScreenInsertAdapter extends androidx.room.i_2 {
  public final IKSdkDbDaoImpl database;

  public NativeFullScreenInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(s6.i_2 statement, Object entity) {
    IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto = (IKSdkNativeFullScreenDto) entity;
    statement.e(1, iKSdkNativeFullScreenDto.getIdAuto());
    if (iKSdkNativeFullScreenDto.getLoadMode() == null) {
      statement.g(2);
    } else {
      statement.c(2, iKSdkNativeFullScreenDto.getLoadMode());
    }
    if (iKSdkNativeFullScreenDto.getMaxQueue() == null) {
      statement.g(3);
    } else {
      statement.e(3, iKSdkNativeFullScreenDto.getMaxQueue().intValue());
    }
    if (iKSdkNativeFullScreenDto.getLabel() == null) {
      statement.g(4);
    } else {
      statement.c(4, iKSdkNativeFullScreenDto.getLabel());
    }
    // Adapters are stored as the string form produced by the DAO's shared converter.
    String fromList = this.database.adapterDtoConverter.fromList(iKSdkNativeFullScreenDto.getAdapters());
    if (fromList == null) {
      statement.g(5);
    } else {
      statement.c(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores an idAuto of 0 as NULL. Any other id overwrites the conflicting row.
    return "INSERT OR REPLACE INTO `ik_sdk_native_fs_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
