/*
 * Writes one audio icon config object as a row of ik_sdk_audio_icon. Room takes the SQL from
 * createQuery and calls bind to fill its five placeholders from the object's getters, in the same
 * column order. The adapter list is turned into text by the converter on the DAO given to the
 * constructor, so that DAO is consulted each time a row is bound.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

public final class AudioIconInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public AudioIconInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
    IKSdkAudioIconDto iKSdkAudioIconDto = (IKSdkAudioIconDto) entity;
    // idAuto is bound unchanged, and nullif in the query turns 0 into NULL: an id of 0 stores
    // NULL, while 7 stores 7.
    statement.bindLong(1, iKSdkAudioIconDto.getIdAuto());
    if (iKSdkAudioIconDto.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, iKSdkAudioIconDto.getLoadMode());
    }
    if (iKSdkAudioIconDto.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, iKSdkAudioIconDto.getMaxQueue().intValue());
    }
    if (iKSdkAudioIconDto.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, iKSdkAudioIconDto.getLabel());
    }
    String fromList = this.database.__ikAdapterDtoConverter.fromList(iKSdkAudioIconDto.getAdapters());
    if (fromList == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
