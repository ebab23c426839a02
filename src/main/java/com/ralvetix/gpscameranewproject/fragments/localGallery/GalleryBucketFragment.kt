/*
 * Builds the picker's folder grid by reading every image row from the MediaStore in onViewCreated
 * and grouping the rows by the parent directory of each file path. Each group keeps the bucket
 * name and first image seen, and counts every later image in the same directory. The groups go
 * straight into an AlbumAdapter on a three-column grid. They are not stored in the view model.
 */
package com.ralvetix.gpscameranewproject.fragments.localGallery

import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.compose.AdUtils
import app.files.AlbumItem
import app.gallery.GalleryBucketItemClickHandler
import app.gallery.LocalGalleryViewModel
import app.gallery3.AlbumAdapter
import app.gallery3.LocalGalleryAdapter
import com.ralvetix.gpscameranewproject.databinding.FragmentGalleryBucketBinding
import java.io.File

/**
 * Shows every image folder as a three-column grid. Tapping a folder lists that folder's images in
 * the same screen (GalleryBucketItemClickHandler); tapping one of them opens the photo editor.
 */
class GalleryBucketFragment : Fragment() {

    private lateinit var albumAdapter: AlbumAdapter
    /**
     * Inflated on first access from the fragment's layoutInflater and held by the fragment
     * instance, so every onCreateView call returns the same root view.
     */
    internal val binding by lazy { FragmentGalleryBucketBinding.inflate(layoutInflater) }
    internal var adapter: LocalGalleryAdapter? = null
    internal var navController: NavController? = null
    internal val viewModel: LocalGalleryViewModel by viewModels {
        app.gallery.GalleryBucketBindingFactory(this, 1)() as ViewModelProvider.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        navController = findNavController()
        binding.bannerView.p(lifecycle)
        AdUtils.loadBanner(binding.bannerView,"selectphotoscr_bottom")
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // Keyed by parent directory rather than by bucket id or display name, so two folders with
        // the same name stay separate and each directory gives exactly one entry.
        val albumMap = mutableMapOf<String, AlbumItem>()

        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID
        )

        // No selection and no sort order, so every image row the resolver exposes is read in
        // whatever order it returns; a null cursor skips the loop and leaves the grid empty.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null
        )

        cursor?.use {
            val bucketNameColumn =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

            while (it.moveToNext()) {
                // A null display name becomes "unknown"; only the first row of each directory
                // decides the entry's name.
                val bucketName = it.getString(bucketNameColumn) ?: "unknown"
                val imagePath = it.getString(dataColumn)
                // File.parent is null for a path with no directory part, and all such images are
                // counted together under one shared key.
                val path = File(imagePath).parent ?: ""
                Log.e("album", "getGalleryAlbums: $path", )
                Log.e("album", "getGalleryAlbums: $bucketName", )

                val curr = albumMap[path]

                // AlbumItem is rebuilt, not mutated: name, path and thumbnail stay from the first
                // row and only the count grows, e.g. three images under /DCIM/Camera give one
                // entry with count 3 and the first one's path as thumbnail.
                if (curr != null) {
                    albumMap[path] = AlbumItem(curr.name, curr.path, curr.thumbnail, curr.count + 1)
                } else {
                    Log.i("album", "getGalleryAlbums: ${AlbumItem(bucketName, path, imagePath, 1)}")
                    albumMap[path] = AlbumItem(bucketName, path, imagePath, 1)
                }
            }
        }

        Log.d("AlbumTracking", "getGalleryAlbums: "+albumMap.size)
        // mutableMapOf keeps insertion order, so folders appear in the order their first image
        // came out of the cursor.
        val albums = albumMap.values.toList()

        albumAdapter = AlbumAdapter(albums, GalleryBucketItemClickHandler(this, 1))
        // Three columns per row; setHasFixedSize tells RecyclerView that item changes never resize
        // the list view itself.
        binding.rvGalleryBucket.layoutManager =
            GridLayoutManager(requireActivity(), 3)
        binding.rvGalleryBucket.setHasFixedSize(true)
        binding.rvGalleryBucket.adapter = albumAdapter

    }
}
