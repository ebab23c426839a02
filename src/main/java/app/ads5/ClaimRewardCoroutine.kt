/*
 * Toggles the presenter's click record. An existing record is deleted and cleared; otherwise a new
 * record is created and reported, unless force or shown is set.
 */
package app.ads5

import java.util.Objects

class ClaimRewardCoroutine(
    private val presenter: BaseAdPresenter,
    private val force: Boolean,
) {
    suspend fun run() {
        val current = presenter.clickRecord

        Objects.toString(current)
        presenter.analytics.javaClass

        val manager = presenter.rewardsManager

        var nextRecord: Reward? = null

        // With force or shown set and no current record, nothing is stored and clickRecord stays
        // null.
        if (current != null || force || presenter.shown) {
            if (current != null) {
                manager.deleteReward(current)
            }
        } else {
            nextRecord = presenter.createClickRecord()
            manager.reportReward(nextRecord)
        }

        presenter.clickRecord = nextRecord
    }
}
