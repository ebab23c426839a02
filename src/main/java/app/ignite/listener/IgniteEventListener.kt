package app.ignite.listener

/** Listener an IgniteServiceHolder keeps for the Ignite service's events; its callers call no member of it yet. */
interface IgniteEventListener
