package app.ads5

import logging.Logger2

/** `logger { text }`: a debug line built only when called. */
operator fun Logger2.invoke(message: () -> String) = d(message())
