package f7

/** The token that marks one started run of the work item [a]. */
class s_2(@JvmField val a: androidx.work.impl.model.WorkGenerationalId)
