/*
 * Room insertion adapter that saves one production reward configuration as idAuto, label and a
 * data column. The data column holds the DTO's detail list turned into a string by the DAO's
 * reward detail converter.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

public final class ProdRewardConfigInsertAdapter extends EntityInsertionAdapter {
    /**
     * DAO holding the reward detail converter. bind reads it on each call, so it must be set
     * before inserts run.
     */
    public final IKSdkDbDaoImpl daoImpl;

    public ProdRewardConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = iKSdkDbDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String json;
        IKSdkProdRewardDto iKSdkProdRewardDto = (IKSdkProdRewardDto) obj;
        // idAuto is a primitive, always bound. The query's nullif turns 0 into NULL, and a
        // conflicting nonzero id replaces the stored row.
        statement.bindLong(1, iKSdkProdRewardDto.getIdAuto());
        if (iKSdkProdRewardDto.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkProdRewardDto.getLabel());
        }
        // When the list converts to null, index 3 receives SQL NULL rather than a string.
        json = this.daoImpl.__iKSdkProdRewardDetailDtoConverter.fromList(iKSdkProdRewardDto.getData());
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_reward_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
