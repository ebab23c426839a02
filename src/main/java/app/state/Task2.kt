package app.state

/** A request waiting under its [id]; [run] hands it to the handler. */
class Task2(val id: Int, val request: Request, val handler: Function1<Any?, Any?>) {
    fun run(): Any? = handler(request)
}
