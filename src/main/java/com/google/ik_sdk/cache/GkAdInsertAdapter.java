/*
 * Writes one object with four nested parts, inter, banner, open and reward, as a row of ik_sdk_gk.
 * Each part is turned into a string by the DAO's converter through fromObject and stored in its
 * own column. Unlike the config adapters, the id here is a nullable Integer and the SQL has no
 * nullif.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;

public final class GkAdInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public GkAdInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKGkAdDto iKGkAdDto = (IKGkAdDto) entity;
    // A null id is bound as NULL, and a non-null one such as 5 is bound as 5; the value 0 stays 0
    // because no nullif applies.
    if (iKGkAdDto.getIdAuto() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, iKGkAdDto.getIdAuto().intValue());
    }
    String fromObject = this.database.__ikAdapterDtoConverter.fromObject(iKGkAdDto.getInter());
    if (fromObject == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, fromObject);
    }
    String fromObject2 = this.database.__ikAdapterDtoConverter.fromObject(iKGkAdDto.getBanner());
    if (fromObject2 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, fromObject2);
    }
    // Every nested part is converted separately, so a null result for one column leaves the others
    // untouched.
    String fromObject3 = this.database.__ikAdapterDtoConverter.fromObject(iKGkAdDto.getOpen());
    if (fromObject3 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, fromObject3);
    }
    String fromObject4 = this.database.__ikAdapterDtoConverter.fromObject(iKGkAdDto.getReward());
    if (fromObject4 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromObject4);
    }
  }

  @Override
  public final String createQuery() {
    // Because idAuto has no nullif, a row with the same id as a stored row can replace it through
    // a conflict on that id.
    return "INSERT OR REPLACE INTO `ik_sdk_gk` (`idAuto`,`inter`,`banner`,`open`,`reward`) VALUES (?,?,?,?,?)";
  }
}
