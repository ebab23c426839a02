package decode

import java.io.InputStream

/** Picture bytes to read metadata from. */
class InputStreamSource(val stream: InputStream)
