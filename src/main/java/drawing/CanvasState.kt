package drawing

/** The drawing target the no-argument MaxLifecycleEnforcer form starts with (it holds nothing yet). */
class CanvasState
