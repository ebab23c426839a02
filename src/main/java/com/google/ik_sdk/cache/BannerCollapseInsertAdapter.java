/*
 * Maps one collapsible banner config object onto a row of ik_sdk_banner_cl_config. Placeholder
 * indexes 1 to 5 in bind must match the column list in createQuery: idAuto, loadMode, maxQueue,
 * label, adapters. Nullable fields become SQL NULL rather than being skipped, and the adapter list
 * goes through the DAO's converter to become a single string column.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

public final class BannerCollapseInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public BannerCollapseInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkBannerCollapseDto iKSdkBannerCollapseDto = (IKSdkBannerCollapseDto) entity;
    // A default id of 0 reaches nullif(?, 0) and is written as NULL, while any other id is kept.
    statement.bindLong(1, iKSdkBannerCollapseDto.getIdAuto());
    if (iKSdkBannerCollapseDto.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, iKSdkBannerCollapseDto.getLoadMode());
    }
    if (iKSdkBannerCollapseDto.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      // maxQueue is an Integer; a value of 3 is widened and bound as the long 3, and a null value
      // takes the bindNull branch above instead of failing on unboxing.
      statement.bindLong(3, iKSdkBannerCollapseDto.getMaxQueue().intValue());
    }
    if (iKSdkBannerCollapseDto.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, iKSdkBannerCollapseDto.getLabel());
    }
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkBannerCollapseDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
