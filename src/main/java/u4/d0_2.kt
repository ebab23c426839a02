package u4

import java.io.IOException

/** Receives the load events of a media source for one window and period. */
interface d0_2 {
    fun A(windowIndex: Int, mediaPeriodId: z_2?, loadEventInfo: q_2?, mediaLoadData: v_2?, error: IOException?, wasCanceled: Boolean)

    fun e(windowIndex: Int, mediaPeriodId: z_2?, loadEventInfo: q_2?, mediaLoadData: v_2?)

    fun s(windowIndex: Int, mediaPeriodId: z_2?, mediaLoadData: v_2?)

    fun t(windowIndex: Int, mediaPeriodId: z_2?, loadEventInfo: q_2?, mediaLoadData: v_2?)

    fun z(windowIndex: Int, mediaPeriodId: z_2?, loadEventInfo: q_2?, mediaLoadData: v_2?)
}
