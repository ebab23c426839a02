// Stand-in for the Moloco SDK's media stream update: a downloaded [file] with its status [message].
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

class f_2(val file: File, val message: g_2)
