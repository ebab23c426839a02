package coords

/** The coordinate space of a laid-out node that pointer events are given in. */
interface CoordinateSpace
