package app.size

/** Gives the size a request is drawn at; resolved when the request needs it. */
interface SizeResolver {
    suspend fun resolve(): Size2
}
