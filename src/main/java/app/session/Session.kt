package app.session

/** The current session a [SessionProvider] supplies; its callers read no member of it. */
interface Session
