package com.dortalor.android.sdk.ik_log

import android.os.IInterface

/** The SDK log service's interface (the service lives in a separate log app that may be installed). */
interface IKSdkConnectInterface : IInterface
