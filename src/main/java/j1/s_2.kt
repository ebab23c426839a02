package j1

/** One node of a layout tree; an embedded Android view is mapped to the node that places it. */
open class s_2
