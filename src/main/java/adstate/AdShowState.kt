package adstate

/** The show state an ad screen's lifecycle observer is handed (held, not read). */
interface AdShowState
