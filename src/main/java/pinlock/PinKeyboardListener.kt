package pinlock

/**
 * The keypad listener as CustomKeyboard's enter key reads it: the PIN screen's lock listener, whose
 * fragment is the PIN screen.
 */
typealias PinKeyboardListener = app.lock.PinLockListener
