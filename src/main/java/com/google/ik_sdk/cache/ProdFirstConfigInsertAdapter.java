/*
 * Room insertion adapter for the first-ad configuration, binding fourteen columns of one
 * IKSdkFirstAdDto into an INSERT OR REPLACE statement. Strings and numbers are bound as they come,
 * with null mapped to SQL NULL. Each nullable Boolean is stored as 1, 0 or SQL NULL, since SQLite
 * has no boolean column type. The query wraps idAuto in nullif, so an id of 0 is inserted as NULL.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

public final class ProdFirstConfigInsertAdapter extends EntityInsertionAdapter {
    public ProdFirstConfigInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Placeholder indexes follow the column list in createQuery exactly: 1 is idAuto, 2 to 4 are
     * the format and network strings, 5 is backupAdEnable, 6 to 10 are time values and 11 to 14
     * are flags. Moving a column in only one place would write values into the wrong columns.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Integer backupAdEnableValue;
        Integer enableTimeOutWaitLoadingValue;
        Integer disableAdValue;
        Integer disableDataLocalValue;
        IKSdkFirstAdDto iKSdkFirstAdDto = (IKSdkFirstAdDto) obj;
        // idAuto is a primitive here, so it is always bound. The value 0 is the case the query
        // turns into NULL.
        statement.bindLong(1, iKSdkFirstAdDto.getIdAuto());
        if (iKSdkFirstAdDto.getAdsFormat() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkFirstAdDto.getAdsFormat());
        }
        if (iKSdkFirstAdDto.getAdsNetwork() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, iKSdkFirstAdDto.getAdsNetwork());
        }
        if (iKSdkFirstAdDto.getBackupAdFormat() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkFirstAdDto.getBackupAdFormat());
        }
        // Each nullable Boolean has three states: TRUE binds 1, FALSE binds 0 and null binds SQL
        // NULL, so a missing flag stays distinct from false. The same pattern repeats for columns
        // 11, 12, 13 and 14.
        Boolean backupAdEnable = iKSdkFirstAdDto.getBackupAdEnable();
        // Starts as null and is set only when enableBid is present, so a null enableBid needs no
        // else branch.
        Integer enableBidValue = null;
        if (backupAdEnable == null) {
            backupAdEnableValue = null;
        } else {
            backupAdEnableValue = backupAdEnable.booleanValue() ? 1 : 0;
        }
        if (backupAdEnableValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, backupAdEnableValue.intValue());
        }
        // A null time value becomes SQL NULL. Otherwise the getter is called again and its boxed
        // number is unboxed and bound as a long, as are the time values at indexes 7 to 10.
        if (iKSdkFirstAdDto.getTimeOut() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, iKSdkFirstAdDto.getTimeOut());
        }
        if (iKSdkFirstAdDto.getTimeExtend() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, iKSdkFirstAdDto.getTimeExtend());
        }
        if (iKSdkFirstAdDto.getTimeReload() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, iKSdkFirstAdDto.getTimeReload());
        }
        if (iKSdkFirstAdDto.getTimeOutSoon() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, iKSdkFirstAdDto.getTimeOutSoon());
        }
        if (iKSdkFirstAdDto.getTimeOutWaitLoading() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, iKSdkFirstAdDto.getTimeOutWaitLoading());
        }
        Boolean enableTimeOutWaitLoading = iKSdkFirstAdDto.getEnableTimeOutWaitLoading();
        if (enableTimeOutWaitLoading == null) {
            enableTimeOutWaitLoadingValue = null;
        } else {
            enableTimeOutWaitLoadingValue = enableTimeOutWaitLoading.booleanValue() ? 1 : 0;
        }
        if (enableTimeOutWaitLoadingValue == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, enableTimeOutWaitLoadingValue.intValue());
        }
        Boolean disableAd = iKSdkFirstAdDto.getDisableAd();
        if (disableAd == null) {
            disableAdValue = null;
        } else {
            disableAdValue = disableAd.booleanValue() ? 1 : 0;
        }
        if (disableAdValue == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, disableAdValue.intValue());
        }
        Boolean disableDataLocal = iKSdkFirstAdDto.getDisableDataLocal();
        if (disableDataLocal == null) {
            disableDataLocalValue = null;
        } else {
            disableDataLocalValue = disableDataLocal.booleanValue() ? 1 : 0;
        }
        if (disableDataLocalValue == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, disableDataLocalValue.intValue());
        }
        // Same three-state mapping as above, using the enableBidValue declared earlier. For
        // example, FALSE becomes 0 and is bound at index 14.
        Boolean enableBid = iKSdkFirstAdDto.getEnableBid();
        if (enableBid != null) {
            enableBidValue = enableBid.booleanValue() ? 1 : 0;
        }
        if (enableBidValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, enableBidValue.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an idAuto of 0 as NULL and keeps every other value. A row whose key
        // conflicts with an existing one replaces it.
        return "INSERT OR REPLACE INTO `ik_prod_first_config` (`idAuto`,`adFormat`,`adNetwork`,`backupAdFormat`,`backupAdEnable`,`timeOut`,`timeExtend`,`timeReload`,`timeOutSoon`,`timeOutWaitLoading`,`enableTimeOutWaitLoading`,`disableAd`,`disableDataLocal`,`enableBid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
