package app.callbacks

/** Hears the folder or file path the user picked. */
interface PathCallback {
    fun onPathSelected(path: String)
}
