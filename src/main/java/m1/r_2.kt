package m1

/** The constraint state an anchor is linked to (case 8 of CallbackDispatcherLambda); it holds nothing. */
class r_2
