/*
 * Room insertion adapter for one production open-ad configuration row. It binds idAuto and label
 * directly, and binds the detail list as a string made by the DAO's open detail converter.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

public final class ProdOpenConfigInsertAdapter extends EntityInsertionAdapter {
    /**
     * DAO whose open detail converter serialises the data column. The adapter reads it on every
     * bind.
     */
    public final IKSdkDbDaoImpl daoImpl;

    public ProdOpenConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = iKSdkDbDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String json;
        IKSdkProdOpenDto iKSdkProdOpenDto = (IKSdkProdOpenDto) obj;
        // idAuto is bound even when 0, and nullif(?, 0) in the query stores that 0 as NULL. A
        // nonzero id matching an existing row replaces it.
        statement.bindLong(1, iKSdkProdOpenDto.getIdAuto());
        if (iKSdkProdOpenDto.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkProdOpenDto.getLabel());
        }
        // A null converter result is bound as SQL NULL at index 3.
        json = this.daoImpl.__iKSdkProdOpenDetailDtoConverter.fromList(iKSdkProdOpenDto.getData());
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_open_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
