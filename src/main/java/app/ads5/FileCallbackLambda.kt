/*
 * Passes each file to handleFile and returns the same File, so it can serve as a File-to-File
 * function.
 */
package app.ads5

import files.handleFile
import java.io.File

internal object FileCallbackLambda : Function1<File,File> {
    override fun invoke(file: File): File {
        handleFile(file)
        return file
    }

}
