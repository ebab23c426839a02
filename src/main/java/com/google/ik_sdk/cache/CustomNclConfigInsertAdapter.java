/*
 * Room insertion adapter that stores one custom NCL configuration row. The row holds idAuto, the
 * label and a data column built from the DTO's list by the DAO's converter.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

public final class CustomNclConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDaoImpl daoImpl;

    public CustomNclConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = iKSdkDbDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String json;
        IKSdkCustomNCLDto iKSdkCustomNCLDto = (IKSdkCustomNCLDto) obj;
        // idAuto is bound as a primitive. The query's nullif(?, 0) turns an id of 0 into NULL, and
        // a nonzero id that already exists replaces that row.
        statement.bindLong(1, iKSdkCustomNCLDto.getIdAuto());
        if (iKSdkCustomNCLDto.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkCustomNCLDto.getLabel());
        }
        // A null string from the converter is stored as SQL NULL rather than text.
        json = this.daoImpl.__ikSdkCustomNCLConverter.fromList(iKSdkCustomNCLDto.getData());
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
    }

    @Override
    public final String createQuery() {
        // Placeholder order idAuto, label, data must match bind indexes 1, 2 and 3.
        return "INSERT OR REPLACE INTO `ik_sdk_custom_ncl_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
