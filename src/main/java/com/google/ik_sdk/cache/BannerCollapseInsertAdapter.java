package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

/**
 * Writes one IKSdkBannerCollapseDto row into ik_sdk_banner_cl_config. Bind indexes must match the
 * column positions in createQuery.
 */
public final class BannerCollapseInsertAdapter extends androidx.room.i_2 {
  public final IKSdkDbDaoImpl database;

  public BannerCollapseInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(s6.i_2 statement, Object entity) {
    IKSdkBannerCollapseDto iKSdkBannerCollapseDto = (IKSdkBannerCollapseDto) entity;
    // idAuto is bound without a null check, unlike the other four columns.
    statement.e(1, iKSdkBannerCollapseDto.getIdAuto());
    if (iKSdkBannerCollapseDto.getLoadMode() == null) {
      statement.g(2);
    } else {
      statement.c(2, iKSdkBannerCollapseDto.getLoadMode());
    }
    if (iKSdkBannerCollapseDto.getMaxQueue() == null) {
      statement.g(3);
    } else {
      statement.e(3, iKSdkBannerCollapseDto.getMaxQueue().intValue());
    }
    if (iKSdkBannerCollapseDto.getLabel() == null) {
      statement.g(4);
    } else {
      statement.c(4, iKSdkBannerCollapseDto.getLabel());
    }
    String fromList = this.database.adapterDtoConverter.fromList(iKSdkBannerCollapseDto.getAdapters());
    if (fromList == null) {
      statement.g(5);
    } else {
      statement.c(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores an idAuto of 0 as NULL. A nonzero id replaces the row it conflicts with.
    return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
