/*
 * Lazily builds one process-wide AdConfigRepository from the application's Room database DAO and
 * caches it in AdConfigRepository.instance. Double-checked locking on this provider ensures only
 * one thread runs the build. If the application, the database or the DAO is unavailable, the
 * cached value stays null and callers receive null.
 */
package com.google.ik_sdk.cache;

import android.content.Context;

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CommonAdsRepositoryProvider {
    public final AdConfigRepository getCommonAdsRepository() {
        // Fast path: an already-built repository is returned without taking the lock.
        AdConfigRepository repository = AdConfigRepository.instance;
        if (repository == null) {
            synchronized (this) {
                // Checked again under the lock because another thread may have built the
                // repository while this one waited.
                if (AdConfigRepository.instance == null) {
                    AdConfigRepository AdConfigInstace;
                    try {
                        GPSCamApplicationClass app = GPSCamApplicationClass.Companion.getInstance();
                        IKSdkRoomDB instance = null;
                        if (app != null) {
                            Context context = app.getApplicationContext();
                            instance = IKSdkRoomDB.Companion.getInstance(context);
                        }
                        if (instance != null) {
                            IKSdkDbDAO interConfigDao = instance.commonAdsDao();
                            if (interConfigDao != null) {
                                AdConfigInstace = new AdConfigRepository(interConfigDao);
                            } else {
                                AdConfigInstace = null;
                            }
                        } else {
                            AdConfigInstace = null;
                        }
                        // Null is stored when any step is missing, so a later call attempts the
                        // build again.
                        AdConfigRepository.instance = AdConfigInstace;
                        Unit commonAdsInstance = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // A thrown error is wrapped and dropped. The cached instance keeps its
                        // earlier null value, and the return below yields null.
                        ResultKt.createFailure(th);
                    }
                }
                return AdConfigRepository.instance;
            }
        }
        return repository;
    }
}
