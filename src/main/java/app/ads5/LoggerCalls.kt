package app.ads5

import logging.Logger2

/**
 * `logger { ... }`: runs the block and returns its value; a String result is the message and goes
 * to the log at debug level. Inline, so the block may suspend.
 */
inline operator fun <T> Logger2.invoke(block: () -> T): T {
    val result = block()
    if (result is String) d(result)
    return result
}
