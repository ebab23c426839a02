/*
 * Room insertion adapter that writes one backup ad configuration row. Each ad slot object on the
 * entity is turned into a string by the DAO's shared converter and bound into its own column of an
 * INSERT OR REPLACE statement. Room takes the SQL from createQuery and calls bind once per entity,
 * so the placeholder order in the query and the index order in bind must stay in step.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class BackupConfigInsertAdapter extends EntityInsertionAdapter {
    /**
     * DAO that owns the converter used for every slot column. It is read on each bind rather than
     * copied into this adapter.
     */
    public final IKSdkDbDaoImpl daoImpl;

    public BackupConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = iKSdkDbDaoImpl;
    }

    /**
     * Binds nine placeholders in column order: index 1 is idAuto, and indexes 2 to 9 are inter,
     * banner, open, reward, bannerInline, mrec, bannerCollapse and nativeFull. Adding a slot means
     * adding a column name, a placeholder and a bind at the same position.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String json;
        String json2;
        String json3;
        String json4;
        String json5;
        String json6;
        String json7;
        String json8;
        IKSdkBackupAdDto iKSdkBackupAdDto = (IKSdkBackupAdDto) obj;
        // A null idAuto is bound as SQL NULL. Otherwise the Integer is unboxed and widened to
        // long.
        if (iKSdkBackupAdDto.getIdAuto() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, iKSdkBackupAdDto.getIdAuto().intValue());
        }
        json = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getInter());
        // When the converter returns null, the column gets SQL NULL instead of text. The same rule
        // repeats for every slot below.
        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }
        json2 = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getBanner());
        if (json2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json2);
        }
        json3 = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getOpen());
        if (json3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, json3);
        }
        json4 = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getReward());
        if (json4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, json4);
        }
        json5 = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getBannerInline());
        if (json5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, json5);
        }
        json6 = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getMrec());
        if (json6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, json6);
        }
        json7 = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getBannerCollapse());
        if (json7 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, json7);
        }
        json8 = this.daoImpl.__ikAdapterDtoConverter.fromObject(iKSdkBackupAdDto.getNativeFull());
        if (json8 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, json8);
        }
    }

    @Override
    public final String createQuery() {
        // Unlike the other insert adapters, idAuto is bound as given, with no nullif wrapper. A
        // row that conflicts with an existing key replaces that row instead of raising an error.
        return "INSERT OR REPLACE INTO `ik_sdk_backup_config` (`idAuto`,`inter`,`banner`,`open`,`reward`,`bannerInline`,`mrec`,`bannerCollapse`,`nativeFull`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
