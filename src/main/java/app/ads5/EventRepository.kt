package app.ads5

/** A store of tracked events (the analytics tracker): a Storable. */
typealias EventRepository = Storable
