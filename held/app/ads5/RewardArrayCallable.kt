package app.ads5

import app.events.StorableReward
import java.util.concurrent.Callable

/**
 * Mode 1 inserts [items] for [dao] (saveAll), any other mode deletes them by id; one transaction
 * either way (the same split as EntityWriteTask).
 */
class RewardArrayCallable(
    val dao: StorableRewardDao,
    val items: Array<StorableReward>,
    val mode: Int
) : Callable<Unit> {
    override fun call() {
        inTransaction(dao.database) {
            if (mode == 1) dao.insertAdapter.insert(items) else dao.deleteAdapter.handleMultiple(items)
        }
    }
}
