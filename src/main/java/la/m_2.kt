package la

/** Options of one load or encode, by key. */
class m_2 {
    @JvmField
    val a: MutableMap<String, Any?> = HashMap()
}
