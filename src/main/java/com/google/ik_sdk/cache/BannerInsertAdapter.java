/*
 * Binds a banner config object to the five-column INSERT for ik_sdk_banner_config. Each nullable
 * getter is checked so that a missing value becomes SQL NULL. The adapter list is stored as the
 * string produced by the DAO's converter.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;

public final class BannerInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public BannerInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkBannerDto iKSdkBannerDto = (IKSdkBannerDto) entity;
    statement.bindLong(1, iKSdkBannerDto.getIdAuto());
    if (iKSdkBannerDto.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, iKSdkBannerDto.getLoadMode());
    }
    if (iKSdkBannerDto.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, iKSdkBannerDto.getMaxQueue().intValue());
    }
    if (iKSdkBannerDto.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, iKSdkBannerDto.getLabel());
    }
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkBannerDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    // OR REPLACE makes SQLite delete a conflicting row under a unique constraint and then insert
    // this one, instead of aborting the statement.
    return "INSERT OR REPLACE INTO `ik_sdk_banner_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
