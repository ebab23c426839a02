package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;

/** The camera device's part in tests (no camera here): hands a CameraView's listeners a taken picture or video, as its engine does. */
public final class CameraDevice {
    private CameraDevice() {}

    public static void pictureTaken(CameraView view, byte[] jpeg) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.isSnapshot = true;
        stub.size = new Size(4, 3);
        stub.facing = Facing.BACK;
        stub.format = PictureFormat.JPEG;
        stub.data = jpeg;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }

    public static void videoTaken(CameraView view, File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.isSnapshot = true;
        stub.size = new Size(4, 3);
        stub.facing = Facing.BACK;
        stub.file = file;
        view.mCameraCallbacks.dispatchOnVideoTaken(stub);
    }
}
