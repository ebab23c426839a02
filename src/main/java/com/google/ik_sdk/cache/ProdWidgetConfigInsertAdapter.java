/*
 * Room insertion adapter that stores one production widget configuration row. idAuto and label are
 * bound directly, and the detail list is turned into a string by the DAO's widget detail converter
 * before binding.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

public final class ProdWidgetConfigInsertAdapter extends EntityInsertionAdapter {
    /**
     * DAO providing the widget detail converter used by every bind call on this adapter.
     */
    public final IKSdkDbDaoImpl daoImpl;

    public ProdWidgetConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = iKSdkDbDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String json;
        IKSdkProdWidgetDto iKSdkProdWidgetDto = (IKSdkProdWidgetDto) obj;
        // An id of 0 is bound as 0 and turned into NULL by nullif(?, 0) in the query. Any other id
        // that already exists causes the old row to be replaced.
        statement.bindLong(1, iKSdkProdWidgetDto.getIdAuto());
        if (iKSdkProdWidgetDto.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkProdWidgetDto.getLabel());
        }
        // A null result from the converter is written as SQL NULL at index 3.
        json = this.daoImpl.__iKSdkProdWidgetDetailDtoConverter.fromList(iKSdkProdWidgetDto.getData());
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_widget_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
