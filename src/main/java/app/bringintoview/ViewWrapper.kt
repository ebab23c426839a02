/*
 * Wraps the Android View on which requested rectangles are shown on screen.
 */
package app.bringintoview

import android.view.View

class ViewWrapper(val view: View)
