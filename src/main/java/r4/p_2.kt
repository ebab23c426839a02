package r4

/** A pending task that can be cancelled ([onCancel]) and told it finished ([k]). */
interface p_2 {
    fun k()

    fun onCancel()
}
