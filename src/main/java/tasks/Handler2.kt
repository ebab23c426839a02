package tasks

/** A fresh work handler a pool hands out; it keeps the tag it is given. */
class Handler2 {
    var tag: Any? = null
}
