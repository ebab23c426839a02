package z2

import u4.z_2

/** Receives the key-session events of a media source for one window and period. */
interface d_2 {
    fun i(windowIndex: Int, mediaPeriodId: z_2?, error: Exception?)

    fun j(windowIndex: Int, mediaPeriodId: z_2?, state: Int)

    fun l(windowIndex: Int, mediaPeriodId: z_2?)

    fun q(windowIndex: Int, mediaPeriodId: z_2?)

    fun u(windowIndex: Int, mediaPeriodId: z_2?)

    fun y(windowIndex: Int, mediaPeriodId: z_2?)
}
