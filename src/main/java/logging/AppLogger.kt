package logging

/** A logger handed to preference stores. */
interface AppLogger
