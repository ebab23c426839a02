package i1

/** A handle whose action [a] undoes a registration (e.g. removes a listener). */
class d_2(@JvmField val a: () -> Unit)
