package d8

/** The owner of a pre-draw registration (EffectLambda's kind 10 names it before removing the listener). */
open class e_2
