/*
 * Implements the Android ServiceConnection that links LogLevelConnector to the bound logging
 * service. On connect it turns the binder into an IKSdkConnectInterface, stores it in the static
 * LogLevelConnector.connectInterface, applies the log level the service reports, and registers a
 * ConnectCallback. On disconnect it clears that field and applies a null level. Both callbacks
 * write the same static field, so the stored interface and level follow whichever event came last.
 */
package com.google.ik_sdk.ads4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.ik_sdk.ipc.BinderConnectProxy;
import com.google.ik_sdk.ipc.SdkConstants;
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class IkServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            int i = Result.c;
            LogLevelConnector connector = LogLevelConnector.INSTANCE;
            int i2 = SdkConstants.stubId;
            IKSdkConnectInterface asInterface;
            // A null binder leaves the interface null, so applyLevel receives null and no callback
            // is registered.
            if (iBinder == null) {
                asInterface = null;
            } else {
                // Use the local implementation when bound in-process, otherwise wrap the remote binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface");
                if (queryLocalInterface != null && queryLocalInterface instanceof IKSdkConnectInterface) {
                    asInterface = (IKSdkConnectInterface) queryLocalInterface;
                } else {
                    asInterface = new BinderConnectProxy(iBinder);
                }
            }
            LogLevelConnector.connectInterface = (IKSdkConnectInterface) asInterface;
            IKSdkConnectInterface IKSdkConnectInterface2 = asInterface;
            LogLevelConnector.applyLevel(IKSdkConnectInterface2 != null ? IKSdkConnectInterface2.ikLogLevel() : null);
            IKSdkConnectInterface iKSdkConnectInterface = LogLevelConnector.connectInterface;
            if (iKSdkConnectInterface != null) {
                iKSdkConnectInterface.registerCallback(new ConnectCallback());
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            int i3 = Result.c;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        LogLevelConnector.connectInterface = null;
        LogLevelConnector.applyLevel((String) null);
    }
}
