/*
 * Lists the media files of one folder, named by the "Folder_Path" extra, in a vertical list. The
 * "Type" extra picks the adapter: "video" gets VideoAdapter and anything else gets
 * PictureListAdapter. onCreate reads the extras, sets the title from the folder name, and fills
 * videoList or photoList through fetchVideoList or fetchImageList. Those methods skip .txt files,
 * wrap each file in FileModel and convert through ListUtils.toItemList. "AD" string entries are
 * interleaved into either list before the adapter sees it. The activity also stores the
 * subscription flag when SubscriptionListener callbacks arrive, and sets q_2.o to itself for its
 * own lifetime.
 */
package com.ralvetix.gpscameranewproject.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.background.DialogButtonListener as FolderDetailsCallback
import app.background.FolderDetailsClickListener
import app.core.AnalyticsHelper
import app.files.FileModel
import app.gallery2.PremiumHelper
import app.gallery3.PictureListAdapter
import app.gallery3.VideoAdapter

import billing.SubscriptionListener

import com.ralvetix.gpscameranewproject.databinding.ActivityFolderDetailsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.nativead.q_2

import util.ListUtils

import lanvinia.LazyUtils

import java.io.File

class FolderDetailsActivity : AppCompatActivity() , SubscriptionListener {

    internal val binding by LazyUtils.lazyValue {
        ActivityFolderDetailsBinding.inflate(layoutInflater)
    }

    override fun onSubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", true)
        // The progress dialog, carrying an intent for SplashActivity, is shown only while this
        // window is on screen. The preference is saved either way.
        if (window.decorView.rootView.isShown) {
            PremiumHelper.showProgressDialog(
                this ,
                Intent(this, SplashActivity::class.java)
            )
        }
    }
    override fun onUnsubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", false)
    }

    private var videoAdapter: VideoAdapter? = null
    private var photoAdapter: PictureListAdapter? = null
    /**
     * mediaItems and fileItems are working lists refilled by each fetch. videoList and photoList
     * hold what the adapters display, including the "AD" markers.
     */
    private val mediaItems = ArrayList<Any>()
    internal val fileItems = ArrayList<Any>()
    private val videoList = ArrayList<Any>()
    private val photoList = ArrayList<Any>()
    internal val unusedList = ArrayList<Any>()
    internal var folderPath = ""


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Clears the reference only if it still points at this activity, so a newer instance that
        // has since replaced it keeps its entry.
        if (q_2.o === this) {
            q_2.o = null
        }
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AnalyticsHelper.logEvent2("FolderDetailsAct_landed")

        // The string template turns a missing extra into the text "null" instead of a null value.
        folderPath = "${intent.getStringExtra("Folder_Path")}"
        val type = intent.getStringExtra("Type")

        q_2.o = this

        binding.buttonBack.setOnClickListener (FolderDetailsClickListener(this , 0))

        Glide.with(this).load(R.drawable.back_blue_dots_shape_bg).into(binding.backgroundView)

        // A folder name starting with a dot is shown without the dot, so ".Camera" displays as
        // "Camera".
        if (File(folderPath).name.substring(0, 1).startsWith(".")) {
            binding.textViewSelectedLanguage.text = (File(folderPath).name).drop(1)
        } else {
            binding.textViewSelectedLanguage.text = (File(folderPath).name)
        }

        binding.deleteIcon.setOnClickListener (FolderDetailsClickListener(this , 1))

        // Any Type other than "video", including a missing one, takes the photo branch.
        if (type == "video") {
            fetchVideoList(folderPath)
            if (videoList.size > 0) {
                binding.folderEmptyView.visibility = View.GONE
            }

            // Inserts "AD" at index 3 and then at every sixth slot, checking the growing size on
            // each pass. For example, 10 videos become 12 items with ads at 3 and 9: three items,
            // an ad, then blocks of five items. With 3 or fewer videos no ad is inserted.
            if (videoList.size > 3) {
                var position = 3
                while (position < videoList.size) {
                    videoList.add(position, "AD")
                    position += 6
                }
            }
            videoAdapter = VideoAdapter(videoList, this , FolderDetailsCallback(this, 1))
            binding.folderRecyclerview.layoutManager = LinearLayoutManager(this)
            binding.folderRecyclerview.hasFixedSize()
            binding.folderRecyclerview.adapter = videoAdapter
        } else {
            Log.e("PIC_ADAPTRE", "onCreate: picadapter called")
            fetchImageList(folderPath)

            if (photoAdapter != null) {
                photoAdapter = null
            }
            photoAdapter = PictureListAdapter(
                photoList,
                this ,
                FolderDetailsCallback(this, 0)
            )
            binding.folderRecyclerview.layoutManager = LinearLayoutManager(this)
            binding.folderRecyclerview.hasFixedSize()
            binding.folderRecyclerview.adapter = photoAdapter
        }
    }

    private fun fetchVideoList(path: String) {
        mediaItems.clear()
        val file = File(path)
        // path must name a readable directory. Otherwise listFiles returns null and the !! throws.
        val filesList = file.listFiles()!!.filter { it.name.endsWith(".txt").not() }

        // With no files left after the .txt filter, fileItems keeps its earlier contents.
        // mediaItems was already cleared, though, so videoList ends up empty.
        if (filesList.isNotEmpty()) {
            fileItems.clear()
            for (mediaFile in filesList) {
                fileItems.add(FileModel(mediaFile))
            }
            mediaItems.addAll(fileItems)
        }

        videoList.clear()
        videoList.addAll(ListUtils.toItemList(mediaItems))
    }

    private fun fetchImageList(folderPath: String) {
        mediaItems.clear()
        photoList.clear()
        val firstFile = File(folderPath)
        val secondFile = firstFile.listFiles()!!.filter { it.name.endsWith(".txt").not() }

        fileItems.clear()

        if (secondFile.isNotEmpty()) {
            fileItems.clear()
            for (mediaFile in secondFile) {
                fileItems.add(FileModel(mediaFile))
            }
            mediaItems.addAll(fileItems)
            photoList.addAll(ListUtils.toItemList(mediaItems))
            // For photos the empty view is hidden here. For videos, onCreate hides it after the
            // fetch.
            if (photoList.size > 0) {
                binding.folderEmptyView.visibility = View.GONE
            }
            // Same interleaving as for videos: ads at index 3, then 9, 15 and so on while the
            // index is below the current size.
            if (photoList.size > 3) {
                var position = 3
                while (position < photoList.size) {
                    photoList.add(position, "AD")
                    position += 6
                }
            } else if (photoList.size == 0) {
                // Reached only when the file list had entries but conversion produced no items.
                // The adapter then gets a single "AD" entry.
                photoList.add(0, "AD")
            }
        }
    }
}
