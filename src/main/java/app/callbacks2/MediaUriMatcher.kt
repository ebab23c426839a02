/*
 * A predicate that is true when a MediaItem's local URI equals the file URI built from the path;
 * an item with no local configuration never matches.
 */
package app.callbacks2

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import java.io.File

class MediaUriMatcher(private  val path: String) : Function1<MediaItem, Boolean> {
    override fun invoke(mediaItem: MediaItem): Boolean {
        return mediaItem.localConfiguration?.uri == Uri.fromFile(File(path))
    }
}
