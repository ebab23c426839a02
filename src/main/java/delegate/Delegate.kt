package delegate

/** Something a wrapper hands its work to. */
interface Delegate
