package app.adkit

/** The ad screen's display state; [startValue] is what its remembered cell starts from. */
class AdDisplayState(val startValue: Any?)
