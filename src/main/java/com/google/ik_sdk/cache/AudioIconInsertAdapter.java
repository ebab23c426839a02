package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

/**
 * Writes one IKSdkAudioIconDto row. AudioIconDeleteQuery clears this same table. Bind indexes
 * follow the column order in createQuery.
 */
public final class AudioIconInsertAdapter extends androidx.room.i_2 {
  public final IKSdkDbDaoImpl database;

  public AudioIconInsertAdapter(IKSdkDbDaoImpl dbDaoImpl, androidx.room.e0_2 db) {
    super(db);
    this.database = dbDaoImpl;
  }

  @Override
  public final void bind(s6.i_2 statement, Object entity) {
    IKSdkAudioIconDto iKSdkAudioIconDto = (IKSdkAudioIconDto) entity;
    statement.e(1, iKSdkAudioIconDto.getIdAuto());
    if (iKSdkAudioIconDto.getLoadMode() == null) {
      statement.g(2);
    } else {
      statement.c(2, iKSdkAudioIconDto.getLoadMode());
    }
    if (iKSdkAudioIconDto.getMaxQueue() == null) {
      statement.g(3);
    } else {
      statement.e(3, iKSdkAudioIconDto.getMaxQueue().intValue());
    }
    if (iKSdkAudioIconDto.getLabel() == null) {
      statement.g(4);
    } else {
      statement.c(4, iKSdkAudioIconDto.getLabel());
    }
    String fromList = this.database.adapterDtoConverter.fromList(iKSdkAudioIconDto.getAdapters());
    if (fromList == null) {
      statement.g(5);
    } else {
      statement.c(5, fromList);
    }
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores an idAuto of 0 as NULL. Any other id replaces the conflicting row.
    return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }
}
