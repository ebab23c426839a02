package utils

/** Process-wide screen state of the compass screens. */
object AppState {
    /** Whether the consent / loading step has already run once. */
    @JvmField
    var isShowLoadingSplash: Boolean = false

    /** The compass pager's last selected tab, restored when the screen returns. */
    @JvmField
    var currentFragmentIndex: Int = 0
}
