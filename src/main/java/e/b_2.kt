package e

/**
 * An activity-result callback as the program's shrunk copy names it (AndroidX's
 * ActivityResultCallback, whose Java form hands over a result that may be null).
 */
fun interface b_2<O> {
    fun onActivityResult(result: O?)
}
