package j1

/** The owner a layout tree is attached to (the compose view hosting it, or another owner). */
interface m0_2
