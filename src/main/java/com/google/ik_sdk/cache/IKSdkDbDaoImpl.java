/*
 * Stores and reloads ad-SDK configuration in a Room SQLite database, implementing IKSdkDbDAO with
 * insert, delete and read methods for each stored entity. Writes go through prebuilt insert
 * adapters or shared delete statements, and each call runs in its own transaction, so an exception
 * rolls that call's changes back. Reads build a pooled RoomSQLiteQuery, run it through
 * AdLayout.query, look up cursor columns by name, and fill DTOs. Text columns that hold ad
 * adapters or detail lists are turned back into objects by the converter fields. Adapters,
 * statement holders and converters are created once per instance and shared by every call.
 */
package com.google.ik_sdk.cache;

import android.database.Cursor;

import com.dortalor.android.sdk.data.converter.IKAdapterDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkCustomNCLConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdInterDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdOpenDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdRewardDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdWidgetDetailDtoConverter;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import ads.AdLayout;
import storage.CacheStorage;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds one insert adapter and one delete-statement holder per stored entity, so each DAO call
 * only has to open a transaction or cursor, run the prepared work, and clean up. Every method
 * begins with assertNotSuspendingTransaction, so none of them may be called from inside a Room
 * suspending transaction.
 */
public final class IKSdkDbDaoImpl implements IKSdkDbDAO {
    /**
     * Database that every adapter, statement holder and query here runs against. It also supplies
     * the beginTransaction, setTransactionSuccessful and endTransaction calls that bracket each
     * write.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter for UserBillingDetail rows, used only in batch form by insertAllUserBilling.
     * It is built with just the database, and the matching readers map that entity's two text
     * columns without any converter.
     */
    public final UserBillingInsertAdapter __userBillingInsertAdapter;

    /**
     * Shared text-to-object converter. Readers call toObject on each ad column of the gk and
     * backup tables, and toList on the adapters column of the load-mode tables. It is set by its
     * field initializer, which runs before the constructor body, so the adapters given this in the
     * constructor can already reach it.
     */
    public final IKAdapterDtoConverter __ikAdapterDtoConverter = new IKAdapterDtoConverter();

    /**
     * Insert adapter for IKSdkBackupAdDto. getOtherDto reads that entity from
     * ik_sdk_backup_config, where each of its eight ad columns goes through
     * __ikAdapterDtoConverter.toObject.
     */
    public final BackupConfigInsertAdapter __backupConfigInsertAdapter;

    /**
     * Insert adapter for IKGkAdDto, the entity getIKGkAdDto maps from ik_sdk_gk using four
     * converter columns plus a nullable idAuto.
     */
    public final GkAdInsertAdapter __gkAdInsertAdapter;

    /**
     * Decodes the data column that getConfigOpen reads from ik_prod_open_config into a list of
     * IKSdkProdOpenDetailDto.
     */
    public final IKSdkProdOpenDetailDtoConverter __iKSdkProdOpenDetailDtoConverter = new IKSdkProdOpenDetailDtoConverter();

    /**
     * Decodes the data column of ik_prod_reward_config into IKSdkProdRewardDetailDto items for
     * getConfigReward.
     */
    public final IKSdkProdRewardDetailDtoConverter __iKSdkProdRewardDetailDtoConverter = new IKSdkProdRewardDetailDtoConverter();

    /**
     * Decodes the data column of ik_prod_inter_config into IKSdkProdInterDetailDto items for
     * getConfigInter.
     */
    public final IKSdkProdInterDetailDtoConverter __iKSdkProdInterDetailDtoConverter = new IKSdkProdInterDetailDtoConverter();

    /**
     * Decodes the data column of ik_prod_widget_config into IKSdkProdWidgetDetailDto items for
     * getConfigWidget.
     */
    public final IKSdkProdWidgetDetailDtoConverter __iKSdkProdWidgetDetailDtoConverter = new IKSdkProdWidgetDetailDtoConverter();

    /**
     * Decodes the data column of ik_sdk_custom_ncl_config into IKSdkCustomNCLDetailDto items for
     * getConfigNCL.
     */
    public final IKSdkCustomNCLConverter __ikSdkCustomNCLConverter = new IKSdkCustomNCLConverter();

    /**
     * Insert adapter for IKSdkDataOpLocalDto. It serves both insertOpenDefault (one row) and
     * insertAllOpenDefault (a list), so single and batch writes of that entity share one prepared
     * mapping.
     */
    public final DataOpLocalInsertAdapter __dataOpLocalInsertAdapter;

    /**
     * Insert adapter behind insertSDKInter; its entity is read back by getSDKInter from
     * ik_sdk_inter_config.
     */
    public final InterInsertAdapter __interInsertAdapter;

    /**
     * Insert adapter behind insertSDKOpen; its entity is read back by getSDKOpen from
     * ik_sdk_open_config.
     */
    public final OpenInsertAdapter __openInsertAdapter;

    /**
     * Insert adapter behind insertSDKNative; getSDKNative reads the entity from
     * ik_sdk_native_config.
     */
    public final NativeInsertAdapter __nativeInsertAdapter;

    /**
     * Insert adapter behind insertSDKBanner; getSDKBanner reads the entity from
     * ik_sdk_banner_config.
     */
    public final BannerInsertAdapter __bannerInsertAdapter;

    /**
     * Insert adapter behind insertSDKReward; getSDKReward reads the entity from
     * ik_sdk_reward_config.
     */
    public final RewardInsertAdapter __rewardInsertAdapter;

    /**
     * Insert adapter for IKSdkFirstAdDto, built with just the database. getSDKFirstAd likewise
     * maps that entity's fourteen columns without any converter.
     */
    public final ProdFirstConfigInsertAdapter __prodFirstConfigInsertAdapter;

    /**
     * Insert adapter for IKSdkProdOpenDto, whose data list getConfigOpen rebuilds with
     * __iKSdkProdOpenDetailDtoConverter.
     */
    public final ProdOpenConfigInsertAdapter __prodOpenConfigInsertAdapter;

    /**
     * Insert adapter for IKSdkProdRewardDto, read back by getConfigReward.
     */
    public final ProdRewardConfigInsertAdapter __prodRewardConfigInsertAdapter;

    /**
     * Insert adapter for IKSdkProdInterDto, read back by getConfigInter.
     */
    public final ProdInterConfigInsertAdapter __prodInterConfigInsertAdapter;

    /**
     * Insert adapter for IKSdkProdWidgetDto, read back by getConfigWidget.
     */
    public final ProdWidgetConfigInsertAdapter __prodWidgetConfigInsertAdapter;

    /**
     * Insert adapter for IKSdkCustomNCLDto, read back by getConfigNCL.
     */
    public final CustomNclConfigInsertAdapter __customNclConfigInsertAdapter;

    /**
     * Insert adapter for IKSdkBannerInlineDto; getSDKBannerInline reads
     * ik_sdk_banner_inline_config.
     */
    public final BannerInlineInsertAdapter __bannerInlineInsertAdapter;

    /**
     * Insert adapter for IKSdkMRECDto; getSDKMREC reads ik_sdk_mrec_config.
     */
    public final MrecConfigInsertAdapter __mrecConfigInsertAdapter;

    /**
     * Insert adapter for IKSdkBannerCollapseDto; getSDKBannerCollapse reads
     * ik_sdk_banner_cl_config.
     */
    public final BannerCollapseInsertAdapter __bannerCollapseInsertAdapter;

    /**
     * Insert adapter for IKSdkNativeFullScreenDto; getSDKNativeFullScreen reads
     * ik_sdk_native_fs_config.
     */
    public final NativeFullScreenInsertAdapter __nativeFullScreenInsertAdapter;

    /**
     * Insert adapter for IKSdkAudioIconDto; getSDKAudioIcon reads ik_sdk_audio_icon.
     */
    public final AudioIconInsertAdapter __audioIconInsertAdapter;

    /**
     * Statement holder run by deleteAllOther. Each call acquires a compiled statement from it and
     * must release it afterwards, or the holder cannot reuse that statement.
     */
    public final BackupConfigDeleteQuery __backupConfigDeleteQuery;

    /**
     * Statement holder run by deleteIKGkAdDto for the gk entity.
     */
    public final GkDeleteQuery __gkDeleteQuery;

    /**
     * Statement holder run by deleteAllUserBilling.
     */
    public final ClearUserBillingConfigQuery __clearUserBillingConfigQuery;

    /**
     * Statement holder run by deleteAllDefaultOpen. The field and method names differ, so trace by
     * field when following the open-default entity.
     */
    public final ClearDataLcQuery __clearDataLcQuery;

    /**
     * Statement holder run by deleteAllSDKInter.
     */
    public final ClearInterConfigQuery __clearInterConfigQuery;

    /**
     * Statement holder run by deleteAllSDKOpen. It is separate from __clearProdOpenConfigQuery,
     * which serves the prod open config.
     */
    public final ClearOpenConfigQuery __clearOpenConfigQuery;

    /**
     * Statement holder run by deleteAllSDKNative.
     */
    public final ClearNativeConfigQuery __clearNativeConfigQuery;

    /**
     * Statement holder run by deleteAllSDKBanner.
     */
    public final ClearBannerConfigQuery __clearBannerConfigQuery;

    /**
     * Statement holder run by deleteAllSDKReward.
     */
    public final ClearRewardConfigQuery __clearRewardConfigQuery;

    /**
     * Statement holder run by deleteAllSDKFirstAd, paired with the entity read from
     * ik_prod_first_config.
     */
    public final ClearProdFirstConfigQuery __clearProdFirstConfigQuery;

    /**
     * Statement holder run by deleteAllSDKConfigOpen.
     */
    public final ClearProdOpenConfigQuery __clearProdOpenConfigQuery;

    /**
     * Statement holder run by deleteAllSDKConfigReward.
     */
    public final ClearProdRewardConfigQuery __clearProdRewardConfigQuery;

    /**
     * Statement holder run by deleteAllSDKConfigInter.
     */
    public final ClearProdInterConfigQuery __clearProdInterConfigQuery;

    /**
     * Statement holder run by deleteAllSDKConfigWidget.
     */
    public final ClearProdWidgetConfigQuery __clearProdWidgetConfigQuery;

    /**
     * Statement holder run by deleteAllSDKConfigNCL.
     */
    public final ClearCustomNclConfigQuery __clearCustomNclConfigQuery;

    /**
     * Statement holder run by deleteAllSDKBannerInline.
     */
    public final ClearBannerInlineConfigQuery __clearBannerInlineConfigQuery;

    /**
     * Statement holder run by deleteAllSDKMREC.
     */
    public final ClearMrecConfigQuery __clearMrecConfigQuery;

    /**
     * Statement holder run by deleteAllSDKBannerCollapse.
     */
    public final ClearBannerClConfigQuery __clearBannerClConfigQuery;

    /**
     * Statement holder run by deleteAllSDKNativeFullScreen.
     */
    public final ClearNativeFsConfigQuery __clearNativeFsConfigQuery;

    /**
     * Statement holder run by deleteAllSDKAudioIcon.
     */
    public final AudioIconDeleteQuery __audioIconDeleteQuery;

    /**
     * Builds every adapter and statement holder against the same database, so all writes and reads
     * of one DAO instance share one connection source and one transaction scope. The converter
     * fields are already set by their initializers when this body runs.
     */
    public IKSdkDbDaoImpl(androidx.room.e0_2 database) {
        this.__db = database;
        // The billing adapter here and the first-ad adapter below are the only insert adapters
        // built without this. Their entities are the ones whose readers use no converter.
        this.__userBillingInsertAdapter = new UserBillingInsertAdapter(database);
        // Passing this while the constructor is still running exposes a partly built DAO. The
        // converters are initialized by then, but any insert-adapter or statement field assigned
        // later in this body is not.
        this.__backupConfigInsertAdapter = new BackupConfigInsertAdapter(this, database);
        this.__gkAdInsertAdapter = new GkAdInsertAdapter(this, database);
        this.__dataOpLocalInsertAdapter = new DataOpLocalInsertAdapter(this, database);
        this.__interInsertAdapter = new InterInsertAdapter(this, database);
        this.__openInsertAdapter = new OpenInsertAdapter(this, database);
        this.__nativeInsertAdapter = new NativeInsertAdapter(this, database);
        this.__bannerInsertAdapter = new BannerInsertAdapter(this, database);
        this.__rewardInsertAdapter = new RewardInsertAdapter(this, database);
        this.__prodFirstConfigInsertAdapter = new ProdFirstConfigInsertAdapter(database);
        this.__prodOpenConfigInsertAdapter = new ProdOpenConfigInsertAdapter(this, database);
        this.__prodRewardConfigInsertAdapter = new ProdRewardConfigInsertAdapter(this, database);
        this.__prodInterConfigInsertAdapter = new ProdInterConfigInsertAdapter(this, database);
        this.__prodWidgetConfigInsertAdapter = new ProdWidgetConfigInsertAdapter(this, database);
        this.__customNclConfigInsertAdapter = new CustomNclConfigInsertAdapter(this, database);
        this.__bannerInlineInsertAdapter = new BannerInlineInsertAdapter(this, database);
        this.__mrecConfigInsertAdapter = new MrecConfigInsertAdapter(this, database);
        this.__bannerCollapseInsertAdapter = new BannerCollapseInsertAdapter(this, database);
        this.__nativeFullScreenInsertAdapter = new NativeFullScreenInsertAdapter(this, database);
        this.__audioIconInsertAdapter = new AudioIconInsertAdapter(this, database);
        // Statement holders take only the database: they bind no entity fields, so they need no
        // converter access.
        this.__backupConfigDeleteQuery = new BackupConfigDeleteQuery(database);
        this.__gkDeleteQuery = new GkDeleteQuery(database);
        this.__clearUserBillingConfigQuery = new ClearUserBillingConfigQuery(database);
        this.__clearDataLcQuery = new ClearDataLcQuery(database);
        this.__clearInterConfigQuery = new ClearInterConfigQuery(database);
        this.__clearOpenConfigQuery = new ClearOpenConfigQuery(database);
        this.__clearNativeConfigQuery = new ClearNativeConfigQuery(database);
        this.__clearBannerConfigQuery = new ClearBannerConfigQuery(database);
        this.__clearRewardConfigQuery = new ClearRewardConfigQuery(database);
        this.__clearProdFirstConfigQuery = new ClearProdFirstConfigQuery(database);
        this.__clearProdOpenConfigQuery = new ClearProdOpenConfigQuery(database);
        this.__clearProdRewardConfigQuery = new ClearProdRewardConfigQuery(database);
        this.__clearProdInterConfigQuery = new ClearProdInterConfigQuery(database);
        this.__clearProdWidgetConfigQuery = new ClearProdWidgetConfigQuery(database);
        this.__clearCustomNclConfigQuery = new ClearCustomNclConfigQuery(database);
        this.__clearBannerInlineConfigQuery = new ClearBannerInlineConfigQuery(database);
        this.__clearMrecConfigQuery = new ClearMrecConfigQuery(database);
        this.__clearBannerClConfigQuery = new ClearBannerClConfigQuery(database);
        this.__clearNativeFsConfigQuery = new ClearNativeFsConfigQuery(database);
        this.__audioIconDeleteQuery = new AudioIconDeleteQuery(database);
    }

    /**
     * Writes one IKGkAdDto in its own transaction. If the adapter throws, setTransactionSuccessful
     * is skipped and the endTransaction in finally rolls the write back; the exception then
     * reaches the caller and the table is unchanged. getIKGkAdDto maps only the first row, so
     * further rows written here are not returned by it.
     */
    @Override
    public void insertIKGkAdDto(IKGkAdDto dto) {
        // Throws if the current thread is inside a Room suspending transaction, so blocking work
        // does not run on that transaction's connection.
        this.__db.assertNotSuspendingTransaction();
        // If the caller already holds a transaction, this call joins it. Only the outermost
        // endTransaction commits, and a failure here makes the whole outer transaction roll back.
        this.__db.beginTransaction();
        try {
            this.__gkAdInsertAdapter.insert(dto);
            // Reached only when insert returns normally, so the commit flag is never set for a
            // failed write.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both paths: it commits when the flag was set and rolls back otherwise.
            this.__db.endTransaction();
        }
    }

    /**
     * Stores an IKSdkBackupAdDto through the backup-config adapter, which was given this and so
     * can reach the DAO's converter fields. getOtherDto reads back only the first row of
     * ik_sdk_backup_config.
     */
    @Override
    public void insertOther(IKSdkBackupAdDto other) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An exception from the adapter propagates to the caller after the rollback in
            // finally; nothing here catches it.
            this.__backupConfigInsertAdapter.insert(other);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one inter config in its own transaction. getSDKInter returns only the first row of
     * ik_sdk_inter_config, and the query has no ORDER BY, so with several rows stored, which one
     * it returns is left to SQLite.
     */
    @Override
    public void insertSDKInter(IKSdkInterDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter owns the INSERT SQL and the field binding; this method only supplies the
            // transaction around it.
            this.__interInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Transactional single insert for the open config read by getSDKOpen. The open-default data
     * written by insertOpenDefault is a separate entity with its own adapter and reader.
     */
    @Override
    public void insertSDKOpen(IKSdkOpenDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__openInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkDataOpLocalDto with the same adapter insertAllOpenDefault uses for lists.
     * Both getOpenDefaultDto and getAllOpenDefault read ik_sdk_data_o_lc.
     */
    @Override
    public void insertOpenDefault(IKSdkDataOpLocalDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Single-object overload of the adapter's insert; the list overload below shares its
            // mapping.
            this.__dataOpLocalInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Transactional insert for native config. deleteAllSDKNative and getSDKNative work on the same
     * entity through their own statement and query.
     */
    @Override
    public void insertSDKNative(IKSdkNativeDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__nativeInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Banner config write. The inline, collapse and MREC variants each have their own adapter,
     * clear statement and reader, so this call affects only the banner entity's adapter.
     */
    @Override
    public void insertSDKBanner(IKSdkBannerDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__bannerInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes reward config in one transaction. getSDKReward later decodes that entity's adapters
     * column with __ikAdapterDtoConverter.toList.
     */
    @Override
    public void insertSDKReward(IKSdkRewardDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__rewardInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the first-ad entity through an adapter built without this. getSDKFirstAd reads all
     * fourteen of its columns back with plain cursor getters.
     */
    @Override
    public void insertSDKFirstAd(IKSdkFirstAdDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__prodFirstConfigInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole list inside one transaction. If the adapter throws partway, the rows
     * already written in this call are rolled back along with the rest. An empty list commits a
     * transaction that writes nothing.
     */
    @Override
    public void insertAllUserBilling(List<UserBillingDetail> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Batch overload of the adapter's insert: every row shares the surrounding transaction
            // instead of committing one by one.
            this.__userBillingInsertAdapter.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * List form of insertOpenDefault, with the same all-or-nothing rollback. getAllOpenDefault
     * returns every stored row, while getOpenDefaultDto returns only the first.
     */
    @Override
    public void insertAllOpenDefault(List<IKSdkDataOpLocalDto> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__dataOpLocalInsertAdapter.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Stores an IKSdkProdOpenDto. getConfigOpen rebuilds its detail list with
     * __iKSdkProdOpenDetailDtoConverter.toList.
     */
    @Override
    public void insertConfigOpen(IKSdkProdOpenDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter received this at construction, so the DAO's converter fields are
            // reachable from it during this call.
            this.__prodOpenConfigInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Prod reward config write in a single transaction; deleteAllSDKConfigReward runs the matching
     * clear statement.
     */
    @Override
    public void insertConfigReward(IKSdkProdRewardDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__prodRewardConfigInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Prod inter config write. getConfigInter reads it back as idAuto, label and a decoded detail
     * list passed to the three-argument constructor.
     */
    @Override
    public void insertConfigInter(IKSdkProdInterDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__prodInterConfigInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Prod widget config write; on read, its data column is decoded by
     * __iKSdkProdWidgetDetailDtoConverter.
     */
    @Override
    public void insertConfigWidget(IKSdkProdWidgetDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__prodWidgetConfigInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Custom NCL config write. The reader getConfigNCL queries ik_sdk_custom_ncl_config and
     * decodes data with __ikSdkCustomNCLConverter.
     */
    @Override
    public void insertConfigNCL(IKSdkCustomNCLDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__customNclConfigInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inline banner config write. getSDKBannerInline reads back the same loadMode, maxQueue, label
     * and adapters columns as the other load-mode entities.
     */
    @Override
    public void insertSDKBannerInline(IKSdkBannerInlineDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__bannerInlineInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * MREC config write through __mrecConfigInsertAdapter; deleteAllSDKMREC runs its clear
     * statement.
     */
    @Override
    public void insertSDKMREC(IKSdkMRECDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__mrecConfigInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * BannerCollapse config write. Its clear statement field is __clearBannerClConfigQuery and its
     * reader queries ik_sdk_banner_cl_config, so the short "cl" form is the one to search for.
     */
    @Override
    public void insertSDKBannerCollapse(IKSdkBannerCollapseDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__bannerCollapseInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Native full-screen config write. Its clear statement is __clearNativeFsConfigQuery and its
     * reader uses ik_sdk_native_fs_config.
     */
    @Override
    public void insertSDKNativeFullScreen(IKSdkNativeFullScreenDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__nativeFullScreenInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Audio icon config write. Its statement holder type is AudioIconDeleteQuery rather than a
     * Clear...ConfigQuery, unlike most entities here.
     */
    @Override
    public void insertSDKAudioIcon(IKSdkAudioIconDto item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__audioIconInsertAdapter.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the statement from __gkDeleteQuery in its own transaction and ignores the returned row
     * count. The statement is acquired before the transaction and released in the outer finally,
     * so it goes back to its holder even when executeUpdateDelete or the commit throws.
     */
    @Override
    public void deleteIKGkAdDto() {
        this.__db.assertNotSuspendingTransaction();
        // Each acquire needs a matching release; the holder hands out its cached statement when
        // that statement is free.
        final SupportSQLiteStatement _stmt = this.__gkDeleteQuery.acquire();
        try {
            // Acquire comes before beginTransaction, so if acquire throws, no transaction is left
            // open.
            this.__db.beginTransaction();
            try {
                // The count of changed rows is discarded, so affecting zero rows is not an error.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Returning the statement lets the next call reuse the compiled statement instead of
            // preparing a new one.
            this.__gkDeleteQuery.release(_stmt);
        }
    }

    /**
     * Runs __backupConfigDeleteQuery, the statement paired with the entity that insertOther writes
     * and getOtherDto reads.
     */
    @Override
    public void deleteAllOther() {
        this.__db.assertNotSuspendingTransaction();
        // Obtained outside both try blocks, so the outer finally only ever releases a statement
        // that was really acquired.
        final SupportSQLiteStatement _stmt = this.__backupConfigDeleteQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Release stays after endTransaction: releasing earlier would make the statement
            // available to another caller while this call still holds it.
            this.__backupConfigDeleteQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearInterConfigQuery in one transaction. If the caller wraps this together with
     * insertSDKInter in an outer transaction, both take effect together or not at all.
     */
    @Override
    public void deleteAllSDKInter() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearInterConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // Executed inside the transaction, so a failure here leaves the commit flag unset
                // and endTransaction rolls back.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearInterConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearOpenConfigQuery. If the commit fails, the release still runs, because it sits in
     * the outer finally, outside the transaction block.
     */
    @Override
    public void deleteAllSDKOpen() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearOpenConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearOpenConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearDataLcQuery, the statement paired with the open-default entity written by
     * insertOpenDefault and insertAllOpenDefault.
     */
    @Override
    public void deleteAllDefaultOpen() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearDataLcQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearDataLcQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearNativeConfigQuery with the same acquire, transact, release order as the other
     * clear methods.
     */
    @Override
    public void deleteAllSDKNative() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearNativeConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearNativeConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearBannerConfigQuery. The inline, collapse and MREC variants are cleared by their
     * own methods with their own statements.
     */
    @Override
    public void deleteAllSDKBanner() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearBannerConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearBannerConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearRewardConfigQuery; the prod reward config is cleared separately by
     * deleteAllSDKConfigReward.
     */
    @Override
    public void deleteAllSDKReward() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearRewardConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearRewardConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearProdFirstConfigQuery, paired with the entity getSDKFirstAd reads from
     * ik_prod_first_config.
     */
    @Override
    public void deleteAllSDKFirstAd() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearProdFirstConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearProdFirstConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearUserBillingConfigQuery in its own transaction. A clear followed by
     * insertAllUserBilling is two separate transactions unless the caller opens an outer one
     * around both.
     */
    @Override
    public void deleteAllUserBilling() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearUserBillingConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearUserBillingConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearProdOpenConfigQuery. This is distinct from deleteAllSDKOpen, which uses
     * __clearOpenConfigQuery for the non-prod open entity.
     */
    @Override
    public void deleteAllSDKConfigOpen() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearProdOpenConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearProdOpenConfigQuery.release(_stmt);
        }
    }

    /**
     * Prod reward counterpart of deleteAllSDKReward, using __clearProdRewardConfigQuery.
     */
    @Override
    public void deleteAllSDKConfigReward() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearProdRewardConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearProdRewardConfigQuery.release(_stmt);
        }
    }

    /**
     * Prod inter counterpart of deleteAllSDKInter, using __clearProdInterConfigQuery.
     */
    @Override
    public void deleteAllSDKConfigInter() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearProdInterConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearProdInterConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearProdWidgetConfigQuery. The widget entity has no non-prod counterpart among these
     * methods.
     */
    @Override
    public void deleteAllSDKConfigWidget() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearProdWidgetConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearProdWidgetConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearCustomNclConfigQuery for the entity getConfigNCL reads.
     */
    @Override
    public void deleteAllSDKConfigNCL() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearCustomNclConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearCustomNclConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearBannerInlineConfigQuery for the entity getSDKBannerInline reads.
     */
    @Override
    public void deleteAllSDKBannerInline() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearBannerInlineConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearBannerInlineConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearMrecConfigQuery for the entity getSDKMREC reads.
     */
    @Override
    public void deleteAllSDKMREC() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearMrecConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearMrecConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearBannerClConfigQuery for the entity getSDKBannerCollapse reads from
     * ik_sdk_banner_cl_config.
     */
    @Override
    public void deleteAllSDKBannerCollapse() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearBannerClConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearBannerClConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __clearNativeFsConfigQuery for the entity getSDKNativeFullScreen reads.
     */
    @Override
    public void deleteAllSDKNativeFullScreen() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__clearNativeFsConfigQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__clearNativeFsConfigQuery.release(_stmt);
        }
    }

    /**
     * Runs __audioIconDeleteQuery for the entity getSDKAudioIcon reads.
     */
    @Override
    public void deleteAllSDKAudioIcon() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__audioIconDeleteQuery.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__audioIconDeleteQuery.release(_stmt);
        }
    }

    /**
     * Returns the first row of ik_sdk_gk as an IKGkAdDto, or null when the table has no rows. Each
     * ad column is read as nullable text and passed through __ikAdapterDtoConverter.toObject; a
     * NULL column hands null to the converter rather than being skipped. Any rows after the first
     * are ignored.
     */
    @Override
    public IKGkAdDto getIKGkAdDto() {
        final String _sql = "SELECT * FROM ik_sdk_gk";
        // Pooled query with zero bind arguments. It must be released once the cursor is done,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This check runs after the query is acquired but before the cursor opens.
        this.__db.assertNotSuspendingTransaction();
        // The cursor returned here must be closed on every path; the try starts right after it
        // exists.
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            // Column positions are looked up once by name, so the mapping does not depend on the
            // order in which SELECT * returns columns.
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfInter = CacheStorage.getColumnIndex(_cursor, "inter");
            final int _cursorIndexOfBanner = CacheStorage.getColumnIndex(_cursor, "banner");
            final int _cursorIndexOfOpen = CacheStorage.getColumnIndex(_cursor, "open");
            final int _cursorIndexOfReward = CacheStorage.getColumnIndex(_cursor, "reward");
            final IKGkAdDto _result;
            // moveToFirst returns false for an empty result, which selects the null branch below.
            if (_cursor.moveToFirst()) {
                final Integer _tmpIdAuto;
                // idAuto is read as a nullable Integer here, so a NULL key stays null; the
                // load-mode readers use a primitive int with no null check instead.
                if (_cursor.isNull(_cursorIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                }
                _result = new IKGkAdDto();
                _result.setIdAuto(_tmpIdAuto);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfInter)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfInter);
                }
                // When the inter column is NULL, toObject receives null, and the converter decides
                // what is stored.
                _result.setInter(__ikAdapterDtoConverter.toObject(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBanner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBanner);
                }
                _result.setBanner(__ikAdapterDtoConverter.toObject(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOpen)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfOpen);
                }
                _result.setOpen(__ikAdapterDtoConverter.toObject(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReward)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReward);
                }
                _result.setReward(__ikAdapterDtoConverter.toObject(_tmp_3));
            } else {
                // An empty table gives null, not an empty DTO, so callers must null-check.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws: the cursor is closed first, then the pooled
            // query is returned.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape as getIKGkAdDto over ik_sdk_backup_config, with four more converter columns:
     * bannerInline, mrec, bannerCollapse and nativeFull. Returns null when the table is empty,
     * otherwise the first row only.
     */
    @Override
    public IKSdkBackupAdDto getOtherDto() {
        final String _sql = "SELECT * FROM ik_sdk_backup_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfInter = CacheStorage.getColumnIndex(_cursor, "inter");
            final int _cursorIndexOfBanner = CacheStorage.getColumnIndex(_cursor, "banner");
            final int _cursorIndexOfOpen = CacheStorage.getColumnIndex(_cursor, "open");
            final int _cursorIndexOfReward = CacheStorage.getColumnIndex(_cursor, "reward");
            final int _cursorIndexOfBannerInline = CacheStorage.getColumnIndex(_cursor, "bannerInline");
            final int _cursorIndexOfMrec = CacheStorage.getColumnIndex(_cursor, "mrec");
            final int _cursorIndexOfBannerCollapse = CacheStorage.getColumnIndex(_cursor, "bannerCollapse");
            final int _cursorIndexOfNativeFull = CacheStorage.getColumnIndex(_cursor, "nativeFull");
            final IKSdkBackupAdDto _result;
            // With one or more rows, only the row under the cursor after moveToFirst is mapped.
            if (_cursor.moveToFirst()) {
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_cursorIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                }
                _result = new IKSdkBackupAdDto();
                _result.setIdAuto(_tmpIdAuto);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfInter)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfInter);
                }
                _result.setInter(__ikAdapterDtoConverter.toObject(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBanner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBanner);
                }
                _result.setBanner(__ikAdapterDtoConverter.toObject(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOpen)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfOpen);
                }
                _result.setOpen(__ikAdapterDtoConverter.toObject(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReward)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReward);
                }
                _result.setReward(__ikAdapterDtoConverter.toObject(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfBannerInline)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfBannerInline);
                }
                _result.setBannerInline(__ikAdapterDtoConverter.toObject(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMrec)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfMrec);
                }
                _result.setMrec(__ikAdapterDtoConverter.toObject(_tmp_5));
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBannerCollapse)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfBannerCollapse);
                }
                _result.setBannerCollapse(__ikAdapterDtoConverter.toObject(_tmp_6));
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfNativeFull)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfNativeFull);
                }
                // The last of the eight toObject calls; a column added to the entity needs its own
                // index lookup above and a block like these.
                _result.setNativeFull(__ikAdapterDtoConverter.toObject(_tmp_7));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_data_o_lc or null. idAuto and validDate go into the
     * constructor; loadMode, maxQueue, label and adapters are applied afterwards through setters,
     * with adapters decoded by toList.
     */
    @Override
    public IKSdkDataOpLocalDto getOpenDefaultDto() {
        final String _sql = "SELECT * FROM ik_sdk_data_o_lc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfValidDate = CacheStorage.getColumnIndex(_cursor, "validDate");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkDataOpLocalDto _result;
            if (_cursor.moveToFirst()) {
                // idAuto is read with getInt and no null check, unlike the nullable columns that
                // follow.
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpValidDate;
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                // Built here so the setters below have an object to fill; a NULL validDate is
                // passed to the constructor as null.
                _result = new IKSdkDataOpLocalDto(_tmpIdAuto,_tmpValidDate);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                // maxQueue stays an Integer, so a NULL column yields null rather than 0, and
                // callers can tell "unset" from zero.
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // The adapters text is decoded into a list; a NULL column hands null to toList.
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps every row of ik_sdk_data_o_lc into a list, using the same column handling as
     * getOpenDefaultDto. An empty table returns an empty list, never null.
     */
    @Override
    public List<IKSdkDataOpLocalDto> getAllOpenDefault() {
        final String _sql = "SELECT * FROM ik_sdk_data_o_lc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfValidDate = CacheStorage.getColumnIndex(_cursor, "validDate");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            // Presized to the cursor's row count; for example, 3 rows means capacity 3, so the
            // adds below never grow the list.
            final List<IKSdkDataOpLocalDto> _result = new ArrayList<IKSdkDataOpLocalDto>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final IKSdkDataOpLocalDto _item;
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpValidDate;
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                // A fresh DTO per row; reusing one object would make every list entry the same
                // instance.
                _item = new IKSdkDataOpLocalDto(_tmpIdAuto,_tmpValidDate);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _item.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _item.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _item.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                // Rows are added in cursor order, and the query has no ORDER BY, so list order is
                // whatever SQLite returns.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_inter_config as an IKSdkInterDto, or null when it is empty.
     * The load-mode readers (inter, open, native, banner, reward, banner inline, MREC, banner
     * collapse, native full-screen, audio icon) share this column set and mapping.
     */
    @Override
    public IKSdkInterDto getSDKInter() {
        final String _sql = "SELECT * FROM ik_sdk_inter_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkInterDto _result;
            if (_cursor.moveToFirst()) {
                // Primitive idAuto goes straight into the one-argument constructor; the other four
                // columns are set afterwards.
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkInterDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                // Boxed maxQueue keeps NULL distinct from 0.
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // adapters is the only converted column in this entity shape; loadMode and label
                // stay plain strings.
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_open_config or null, using the shared load-mode mapping;
     * this is the reader for insertSDKOpen, not for the open-default or prod-open entities.
     */
    @Override
    public IKSdkOpenDto getSDKOpen() {
        final String _sql = "SELECT * FROM ik_sdk_open_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkOpenDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkOpenDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_native_config as an IKSdkNativeDto, or null for an empty
     * table.
     */
    @Override
    public IKSdkNativeDto getSDKNative() {
        final String _sql = "SELECT * FROM ik_sdk_native_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkNativeDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkNativeDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_banner_config as an IKSdkBannerDto, or null for an empty
     * table.
     */
    @Override
    public IKSdkBannerDto getSDKBanner() {
        final String _sql = "SELECT * FROM ik_sdk_banner_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkBannerDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_reward_config as an IKSdkRewardDto, or null; the prod reward
     * config is read separately by getConfigReward.
     */
    @Override
    public IKSdkRewardDto getSDKReward() {
        final String _sql = "SELECT * FROM ik_sdk_reward_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkRewardDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkRewardDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_prod_first_config as an IKSdkFirstAdDto, or null. It reads all
     * fourteen columns into locals first, then builds the DTO in one constructor call: three
     * strings, five Long timings and five Booleans stored as integers, plus idAuto.
     */
    @Override
    public IKSdkFirstAdDto getSDKFirstAd() {
        final String _sql = "SELECT * FROM ik_prod_first_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            // Index lookups follow the constructor's argument order, which makes mismatches in the
            // call at the end easier to spot.
            final int _cursorIndexOfAdFormat = CacheStorage.getColumnIndex(_cursor, "adFormat");
            final int _cursorIndexOfAdNetwork = CacheStorage.getColumnIndex(_cursor, "adNetwork");
            final int _cursorIndexOfBackupAdFormat = CacheStorage.getColumnIndex(_cursor, "backupAdFormat");
            final int _cursorIndexOfBackupAdEnable = CacheStorage.getColumnIndex(_cursor, "backupAdEnable");
            final int _cursorIndexOfTimeOut = CacheStorage.getColumnIndex(_cursor, "timeOut");
            final int _cursorIndexOfTimeExtend = CacheStorage.getColumnIndex(_cursor, "timeExtend");
            final int _cursorIndexOfTimeReload = CacheStorage.getColumnIndex(_cursor, "timeReload");
            final int _cursorIndexOfTimeOutSoon = CacheStorage.getColumnIndex(_cursor, "timeOutSoon");
            final int _cursorIndexOfTimeOutWaitLoading = CacheStorage.getColumnIndex(_cursor, "timeOutWaitLoading");
            final int _cursorIndexOfEnableTimeOutWaitLoading = CacheStorage.getColumnIndex(_cursor, "enableTimeOutWaitLoading");
            final int _cursorIndexOfDisableAd = CacheStorage.getColumnIndex(_cursor, "disableAd");
            final int _cursorIndexOfDisableDataLocal = CacheStorage.getColumnIndex(_cursor, "disableDataLocal");
            final int _cursorIndexOfEnableBid = CacheStorage.getColumnIndex(_cursor, "enableBid");
            final IKSdkFirstAdDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpAdFormat;
                if (_cursor.isNull(_cursorIndexOfAdFormat)) {
                    _tmpAdFormat = null;
                } else {
                    _tmpAdFormat = _cursor.getString(_cursorIndexOfAdFormat);
                }
                final String _tmpAdNetwork;
                if (_cursor.isNull(_cursorIndexOfAdNetwork)) {
                    _tmpAdNetwork = null;
                } else {
                    _tmpAdNetwork = _cursor.getString(_cursorIndexOfAdNetwork);
                }
                final String _tmpBackupAdFormat;
                if (_cursor.isNull(_cursorIndexOfBackupAdFormat)) {
                    _tmpBackupAdFormat = null;
                } else {
                    _tmpBackupAdFormat = _cursor.getString(_cursorIndexOfBackupAdFormat);
                }
                // Boolean columns are stored as integers; each is read into a nullable Integer
                // first so NULL can stay null.
                final Boolean _tmpBackupAdEnable;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfBackupAdEnable)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfBackupAdEnable);
                }
                // Three outcomes: NULL gives null, 0 gives false, any other value gives true; for
                // example, a stored 1 or 2 both give true.
                if (_tmp == null) {
                    _tmpBackupAdEnable = null;
                } else {
                    _tmpBackupAdEnable = _tmp != 0;
                }
                // Timing columns use getLong into a boxed Long, so NULL stays null rather than
                // becoming 0.
                final Long _tmpTimeOut;
                if (_cursor.isNull(_cursorIndexOfTimeOut)) {
                    _tmpTimeOut = null;
                } else {
                    _tmpTimeOut = _cursor.getLong(_cursorIndexOfTimeOut);
                }
                final Long _tmpTimeExtend;
                if (_cursor.isNull(_cursorIndexOfTimeExtend)) {
                    _tmpTimeExtend = null;
                } else {
                    _tmpTimeExtend = _cursor.getLong(_cursorIndexOfTimeExtend);
                }
                final Long _tmpTimeReload;
                if (_cursor.isNull(_cursorIndexOfTimeReload)) {
                    _tmpTimeReload = null;
                } else {
                    _tmpTimeReload = _cursor.getLong(_cursorIndexOfTimeReload);
                }
                final Long _tmpTimeOutSoon;
                if (_cursor.isNull(_cursorIndexOfTimeOutSoon)) {
                    _tmpTimeOutSoon = null;
                } else {
                    _tmpTimeOutSoon = _cursor.getLong(_cursorIndexOfTimeOutSoon);
                }
                final Long _tmpTimeOutWaitLoading;
                if (_cursor.isNull(_cursorIndexOfTimeOutWaitLoading)) {
                    _tmpTimeOutWaitLoading = null;
                } else {
                    _tmpTimeOutWaitLoading = _cursor.getLong(_cursorIndexOfTimeOutWaitLoading);
                }
                final Boolean _tmpEnableTimeOutWaitLoading;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEnableTimeOutWaitLoading)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfEnableTimeOutWaitLoading);
                }
                if (_tmp_1 == null) {
                    _tmpEnableTimeOutWaitLoading = null;
                } else {
                    _tmpEnableTimeOutWaitLoading = _tmp_1 != 0;
                }
                final Boolean _tmpDisableAd;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDisableAd)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDisableAd);
                }
                if (_tmp_2 == null) {
                    _tmpDisableAd = null;
                } else {
                    _tmpDisableAd = _tmp_2 != 0;
                }
                final Boolean _tmpDisableDataLocal;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDisableDataLocal)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfDisableDataLocal);
                }
                if (_tmp_3 == null) {
                    _tmpDisableDataLocal = null;
                } else {
                    _tmpDisableDataLocal = _tmp_3 != 0;
                }
                final Boolean _tmpEnableBid;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEnableBid)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfEnableBid);
                }
                if (_tmp_4 == null) {
                    _tmpEnableBid = null;
                } else {
                    _tmpEnableBid = _tmp_4 != 0;
                }
                // Fourteen positional arguments; the five Long timings share a type, so swapping
                // two of them would still compile while mixing up the values.
                _result = new IKSdkFirstAdDto(_tmpIdAuto,_tmpAdFormat,_tmpAdNetwork,_tmpBackupAdFormat,_tmpBackupAdEnable,_tmpTimeOut,_tmpTimeExtend,_tmpTimeReload,_tmpTimeOutSoon,_tmpTimeOutWaitLoading,_tmpEnableTimeOutWaitLoading,_tmpDisableAd,_tmpDisableDataLocal,_tmpEnableBid);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_prod_open_config or null. It reads idAuto, label and the data
     * text, decodes data into a list of IKSdkProdOpenDetailDto, then builds the DTO with all three
     * at once.
     */
    @Override
    public IKSdkProdOpenDto getConfigOpen() {
        final String _sql = "SELECT * FROM ik_prod_open_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfData = CacheStorage.getColumnIndex(_cursor, "data");
            final IKSdkProdOpenDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                // Declared before the text it is decoded from; the converter call below assigns it
                // exactly once.
                final List<IKSdkProdOpenDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // A NULL data column hands null to toList; the converter decides whether that
                // becomes null or an empty list.
                _tmpData = __iKSdkProdOpenDetailDtoConverter.toList(_tmp);
                // Built only after decoding, so a converter exception leaves no partly built
                // result and still reaches the finally block.
                _result = new IKSdkProdOpenDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_prod_reward_config or null, with data decoded by
     * __iKSdkProdRewardDetailDtoConverter.
     */
    @Override
    public IKSdkProdRewardDto getConfigReward() {
        final String _sql = "SELECT * FROM ik_prod_reward_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfData = CacheStorage.getColumnIndex(_cursor, "data");
            final IKSdkProdRewardDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkProdRewardDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // Uses the reward-detail converter; passing this text to a different detail
                // converter would compile only if the list types matched.
                _tmpData = __iKSdkProdRewardDetailDtoConverter.toList(_tmp);
                _result = new IKSdkProdRewardDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_prod_inter_config or null, with data decoded into
     * IKSdkProdInterDetailDto items.
     */
    @Override
    public IKSdkProdInterDto getConfigInter() {
        final String _sql = "SELECT * FROM ik_prod_inter_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfData = CacheStorage.getColumnIndex(_cursor, "data");
            final IKSdkProdInterDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkProdInterDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // Decoded with the inter-detail converter field initialized at construction.
                _tmpData = __iKSdkProdInterDetailDtoConverter.toList(_tmp);
                _result = new IKSdkProdInterDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_prod_widget_config or null, with data decoded into
     * IKSdkProdWidgetDetailDto items.
     */
    @Override
    public IKSdkProdWidgetDto getConfigWidget() {
        final String _sql = "SELECT * FROM ik_prod_widget_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfData = CacheStorage.getColumnIndex(_cursor, "data");
            final IKSdkProdWidgetDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkProdWidgetDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // Decoded with the widget-detail converter; a NULL column passes null through.
                _tmpData = __iKSdkProdWidgetDetailDtoConverter.toList(_tmp);
                _result = new IKSdkProdWidgetDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_custom_ncl_config or null, with data decoded by
     * __ikSdkCustomNCLConverter into IKSdkCustomNCLDetailDto items.
     */
    @Override
    public IKSdkCustomNCLDto getConfigNCL() {
        final String _sql = "SELECT * FROM ik_sdk_custom_ncl_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfData = CacheStorage.getColumnIndex(_cursor, "data");
            final IKSdkCustomNCLDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkCustomNCLDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // The only reader using __ikSdkCustomNCLConverter; its output type matches the
                // third constructor argument of IKSdkCustomNCLDto.
                _tmpData = __ikSdkCustomNCLConverter.toList(_tmp);
                _result = new IKSdkCustomNCLDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_banner_inline_config as an IKSdkBannerInlineDto, or null,
     * using the shared load-mode mapping.
     */
    @Override
    public IKSdkBannerInlineDto getSDKBannerInline() {
        final String _sql = "SELECT * FROM ik_sdk_banner_inline_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkBannerInlineDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerInlineDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_mrec_config as an IKSdkMRECDto, or null, using the shared
     * load-mode mapping.
     */
    @Override
    public IKSdkMRECDto getSDKMREC() {
        final String _sql = "SELECT * FROM ik_sdk_mrec_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkMRECDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkMRECDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_banner_cl_config as an IKSdkBannerCollapseDto, or null; the
     * table name uses the short "cl" form.
     */
    @Override
    public IKSdkBannerCollapseDto getSDKBannerCollapse() {
        final String _sql = "SELECT * FROM ik_sdk_banner_cl_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkBannerCollapseDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerCollapseDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_native_fs_config as an IKSdkNativeFullScreenDto, or null;
     * the table name uses the short "fs" form.
     */
    @Override
    public IKSdkNativeFullScreenDto getSDKNativeFullScreen() {
        final String _sql = "SELECT * FROM ik_sdk_native_fs_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkNativeFullScreenDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkNativeFullScreenDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of ik_sdk_audio_icon as an IKSdkAudioIconDto, or null. Its table name
     * has no _config suffix, unlike the other load-mode tables.
     */
    @Override
    public IKSdkAudioIconDto getSDKAudioIcon() {
        final String _sql = "SELECT * FROM ik_sdk_audio_icon";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = CacheStorage.getColumnIndex(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CacheStorage.getColumnIndex(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CacheStorage.getColumnIndex(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CacheStorage.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfAdapters = CacheStorage.getColumnIndex(_cursor, "adapters");
            final IKSdkAudioIconDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkAudioIconDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps every row of ik_sdk_user_billing_config to a UserBillingDetail built from orderId and
     * endDate. An empty table gives an empty list, not null.
     */
    @Override
    public List<UserBillingDetail> getAllUserBilling() {
        final String _sql = "SELECT * FROM ik_sdk_user_billing_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfOrderId = CacheStorage.getColumnIndex(_cursor, "orderId");
            final int _cursorIndexOfEndDate = CacheStorage.getColumnIndex(_cursor, "endDate");
            // Presized to the row count, so an empty table allocates a zero-capacity list.
            final List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserBillingDetail _item;
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                // Both fields go through the constructor; either may be null when its column is
                // NULL.
                _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one billing row by orderId and returns the first match, or null. A null argument
     * binds SQL NULL, and orderId = NULL never matches in SQL, so a null orderId always returns
     * null.
     */
    @Override
    public UserBillingDetail getUserBillingDto(String orderId) {
        final String _sql = "SELECT * FROM ik_sdk_user_billing_config WHERE orderId = ?";
        // One bind slot for the single ? in the WHERE clause; bind indexes start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // bindString does not take null, so a null orderId is bound with bindNull instead.
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = AdLayout.query(__db, _statement, false);
        try {
            final int _cursorIndexOfOrderId = CacheStorage.getColumnIndex(_cursor, "orderId");
            final int _cursorIndexOfEndDate = CacheStorage.getColumnIndex(_cursor, "endDate");
            final UserBillingDetail _result;
            // If several rows share the orderId, only the first one the cursor returns is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                // Built only when a row matched; the else branch covers an unknown orderId.
                _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
