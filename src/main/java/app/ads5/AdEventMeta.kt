package app.ads5

/** The claim-reward flow's name for an analytics event: its name and its parameters. */
typealias AdEventMeta = AnalyticEventMeta
