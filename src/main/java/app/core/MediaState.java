/*
 * Process-wide media state: cacheDir and player stay null until assigned, and mediaItems is one
 * shared list.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;

import java.io.File;
import java.util.ArrayList;

public abstract class MediaState {

    public static File cacheDir;
    public static ExoPlayer player;

    public static final ArrayList<app.files.FileModel> mediaItems = new ArrayList<>();
}
