package app.units

/** The packed value a mapping step gives back. */
class Output(val value: Long)
