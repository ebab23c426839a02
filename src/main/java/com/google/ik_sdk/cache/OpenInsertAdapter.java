package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

/**
 * Writes one IKSdkOpenDto row into ik_sdk_open_config. Bind indexes 1-5 follow the column order in
 * createQuery.
 */
public final class OpenInsertAdapter extends androidx.room.i_2 {
  public final IKSdkDbDaoImpl database;

  public OpenInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(s6.i_2 statement, Object entity) {
    IKSdkOpenDto iKSdkOpenDto = (IKSdkOpenDto) entity;
    statement.e(1, iKSdkOpenDto.getIdAuto());
    if (iKSdkOpenDto.getLoadMode() == null) {
      statement.g(2);
    } else {
      statement.c(2, iKSdkOpenDto.getLoadMode());
    }
    if (iKSdkOpenDto.getMaxQueue() == null) {
      statement.g(3);
    } else {
      statement.e(3, iKSdkOpenDto.getMaxQueue().intValue());
    }
    if (iKSdkOpenDto.getLabel() == null) {
      statement.g(4);
    } else {
      statement.c(4, iKSdkOpenDto.getLabel());
    }
    String fromList = this.database.adapterDtoConverter.fromList(iKSdkOpenDto.getAdapters());
    if (fromList == null) {
      statement.g(5);
    } else {
      statement.c(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores an idAuto of 0 as NULL. A nonzero id replaces the row it conflicts with.
    return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
