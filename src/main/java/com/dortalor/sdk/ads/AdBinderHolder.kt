/*
 * Wraps a FullScreenAdData in a Binder so it can be carried in an Intent's extras.
 */
package com.dortalor.sdk.ads

import android.os.Binder

internal class AdBinderHolder(val adData: FullScreenAdData) : Binder()
