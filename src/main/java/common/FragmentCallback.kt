package common

import android.content.Intent
import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import java.io.File

/**
 * A folder row of the gallery was tapped (FolderAdapter's onItemClick: the folder and a flag).
 * Kind 7 (the gallery screen) opens the folder in FolderDetailsActivity, as a video folder when
 * it holds .mp4 files.
 */
class FragmentCallback(private val fragment: GalleyFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, flag: Any?) {
        val folder = item as? File ?: return
        if (kind != 7 || !fragment.isAdded) return
        val hasVideos = folder.listFiles()?.any { it.name.endsWith(".mp4", true) } == true
        val intent = Intent(fragment.requireContext(), FolderDetailsActivity::class.java)
            .putExtra("Folder_Path", folder.path)
            .putExtra("Type", if (hasVideos) "video" else "photo")
        fragment.startActivity(intent)
    }
}
