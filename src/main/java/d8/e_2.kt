package d8

import android.view.View

/** The owner of a pre-draw registration on [view] (EffectLambda's kind 10 names it before removing the listener). */
open class e_2(val view: View)
