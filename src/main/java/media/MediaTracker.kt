package media

/** The media file a viewer screen tracks (PhotoViewFragment keeps one; nothing in the tree sets it yet). */
class MediaTracker
