package d8

import android.view.ViewTreeObserver

/** A pre-draw listener an effect registers on a view's tree observer and removes when it ends. */
abstract class h_2 : ViewTreeObserver.OnPreDrawListener
