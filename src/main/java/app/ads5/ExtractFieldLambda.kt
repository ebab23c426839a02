/*
 * Maps a SelectionEntry to its key, which may be null.
 */
package app.ads5

object ExtractFieldLambda : Function1<SelectionEntry, String?> {
    override fun invoke(p1: SelectionEntry): String? = p1.key
}
