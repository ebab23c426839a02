/*
 * Room insertion adapter that writes one production interstitial configuration as idAuto, label
 * and a data string. The data string is produced from the DTO's list by the DAO's inter detail
 * converter.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

public final class ProdInterConfigInsertAdapter extends EntityInsertionAdapter {
    /**
     * DAO supplying the list converter. It is read on every bind, so the converter must be ready
     * before the first insert.
     */
    public final IKSdkDbDaoImpl daoImpl;

    public ProdInterConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = iKSdkDbDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String json;
        IKSdkProdInterDto iKSdkProdInterDto = (IKSdkProdInterDto) obj;
        // Primitive idAuto is always bound. An id of 0 reaches the table as NULL because of nullif
        // in the query, and any other id replaces an existing row with that key.
        statement.bindLong(1, iKSdkProdInterDto.getIdAuto());
        if (iKSdkProdInterDto.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkProdInterDto.getLabel());
        }
        // When the converter returns null, SQL NULL is bound at index 3 instead of a string.
        json = this.daoImpl.__iKSdkProdInterDetailDtoConverter.fromList(iKSdkProdInterDto.getData());
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_inter_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
