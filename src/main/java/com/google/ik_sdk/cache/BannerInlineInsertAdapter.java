/*
 * Converts an inline banner config object into an insert-or-replace on
 * ik_sdk_banner_inline_config. Room runs createQuery once for the SQL and bind for each entity,
 * filling placeholders in column order. Strings and the queue size are bound directly, and the
 * adapter list is serialized by the converter held on the owning DAO.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

public final class BannerInlineInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public BannerInlineInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkBannerInlineDto iKSdkBannerInlineDto = (IKSdkBannerInlineDto) entity;
    // The primitive id is never null, so it is bound directly; nullif in the SQL then maps 0 to
    // NULL.
    statement.bindLong(1, iKSdkBannerInlineDto.getIdAuto());
    if (iKSdkBannerInlineDto.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, iKSdkBannerInlineDto.getLoadMode());
    }
    if (iKSdkBannerInlineDto.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, iKSdkBannerInlineDto.getMaxQueue().intValue());
    }
    if (iKSdkBannerInlineDto.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, iKSdkBannerInlineDto.getLabel());
    }
    // If the converter returns null for the list, column 5 is written as NULL rather than as text.
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkBannerInlineDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ik_sdk_banner_inline_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
