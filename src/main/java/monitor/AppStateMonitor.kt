package monitor

/** The app-state monitor under the name the ad loader imports: [lifecycle.AppStateMonitor]. */
typealias AppStateMonitor = lifecycle.AppStateMonitor

