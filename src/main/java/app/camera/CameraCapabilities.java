/*
 * Builds a camera's feature list from one of two sources: the camera2 CameraCharacteristics for a
 * camera id, or the legacy Camera.Parameters. Both constructors fill the collections and flags
 * that CameraBase provides. These cover facings, white balance, flash and scene modes, zoom,
 * focus, the exposure compensation range, picture and video sizes with their aspect ratios, fps
 * bounds, and picture and preview formats. Platform constants are turned into the app's enum types
 * through a shared mapper object that is created on first use. Values the mapper cannot translate
 * are skipped rather than rejected. Sizes can be stored with width and height swapped through
 * flipDimensions, and video sizes are capped by a camcorder profile's frame size.
 */
package app.camera;

import app.log.LogFormatter;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import java.util.HashSet;
import java.util.List;

import app.camera.size.CameraStreamSize;
import app.camera.size.AspectRatios;

import app.camera.base.CameraBase;

import app.camera.types.CameraFacing;
import app.camera.types.FlashMode;
import app.camera.types.SceneMode;
import app.camera.types.ImageFormat2;
import app.camera.types.WhiteBalance;

import app.camera.mapping.CameraFacingMapper;
import app.camera.mapping.Camera2EnumMapper;

import app.media.CamcorderProfiles;

public final class CameraCapabilities extends CameraBase {

    /**
     * Facings are read from every camera id on the device, while all other values come only from
     * cameraId's characteristics. Besides CameraAccessException, this constructor throws a
     * RuntimeException when the stream configuration map is missing or when pictureFormat is not
     * an output format.
     */
    public CameraCapabilities(CameraManager manager, String cameraId, boolean flipDimensions, int pictureFormat) throws CameraAccessException {
        // Creates the shared mapper on first use so the lookups below have an instance to work
        // with.
        if (Camera2EnumMapper.INSTANCE == null) {
            Camera2EnumMapper.INSTANCE = new Camera2EnumMapper();
        }
        Camera2EnumMapper camera2EnumMapper = Camera2EnumMapper.INSTANCE;
        CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
        String[] cameraIdList = manager.getCameraIdList();
        // Ids with no lens facing, or with a facing the mapper does not know, add nothing.
        for (String cameraId1 : cameraIdList) {
            Integer lensFacing = manager.getCameraCharacteristics(cameraId1).get(CameraCharacteristics.LENS_FACING);
            if (lensFacing == null) continue;
            CameraFacing facingMode = (CameraFacing) Camera2EnumMapper.lookup(lensFacing, Camera2EnumMapper.FACING_MAP);
            if (facingMode == null) continue;
            facings.add(facingMode);
        }
        // White-balance modes the mapper cannot translate are dropped.
        for (int whiteBalanceMode : characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)) {
            WhiteBalance whiteBalance = (WhiteBalance) camera2EnumMapper.lookup(whiteBalanceMode, Camera2EnumMapper.WHITE_BALANCE_MAP);
            if (whiteBalance == null) continue;
            whiteBalanceModes.add(whiteBalance);
        }
        // OFF is listed even when the camera reports no flash unit.
        flashModes.add(FlashMode.OFF);
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable != null && flashAvailable.booleanValue()) {
            // Auto-exposure modes mapped to the flash modes they allow
            for (int flashMode : characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)) {
                HashSet<FlashMode> flash = new HashSet<>();
                // Values 0 and 1 add OFF and TORCH, 2 and 4 add AUTO, 3 adds ON, and any other
                // value adds nothing; the per-mode HashSet only removes duplicates within one
                // iteration.
                if (flashMode == 1 || flashMode == 0) {
                    flash.add(FlashMode.OFF);
                    flash.add(FlashMode.TORCH);
                } else if (flashMode == 2) {
                    flash.add(FlashMode.AUTO);
                } else if (flashMode == 3) {
                    flash.add(FlashMode.ON);
                } else if (flashMode == 4) {
                    flash.add(FlashMode.AUTO);
                }
                flashModes.addAll(flash);
            }
        }
        // OFF is listed before the reported scene modes, whatever the camera reports.
        sceneModes.add(SceneMode.OFF);
        for (int sceneMode : characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)) {
            SceneMode scene = (SceneMode) camera2EnumMapper.lookup(sceneMode, Camera2EnumMapper.SCENE_MAP);
            if (scene == null) continue;
            sceneModes.add(scene);
        }
        Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxDigitalZoom != null) {
            // Zoom counts only when the maximum is above 1.0; a null value leaves zoomSupported as
            // it was.
            zoomSupported = maxDigitalZoom.floatValue() > 1.0f;
        }
        Integer afRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer aeRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer awbRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        // Because && binds tighter than ||, this is true when any of the AF, AE or AWB region
        // counts is present and positive, so focusAuto here comes from metering regions rather
        // than from focus modes.
        boolean hasRegions = afRegions != null && afRegions.intValue() > 0 || aeRegions != null && aeRegions.intValue() > 0 || awbRegions != null && awbRegions.intValue() > 0;
        focusAuto = hasRegions;
        Range range = (Range)characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational step = (Rational)characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        if (range != null && step != null && step.floatValue() != 0.0f) {
            // Each bound is multiplied by the step, so a range of -12..12 with step 1/3 gives
            // -4..4. A zero step is skipped.
            minExposureCompensation = ((Number)range.getLower()).floatValue() * step.floatValue();
            maxExposureCompensation = ((Number)range.getUpper()).floatValue() * step.floatValue();
        }
        // Both computed bounds must be nonzero; when the range or step was missing, the bounds
        // keep whatever values they already held.
        boolean exposureSupported = minExposureCompensation != 0.0f && maxExposureCompensation != 0.0f;
        exposureCompensationSupported = exposureSupported;

        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // A missing map ends construction with an exception instead of leaving the size lists
        // empty.
        if (map == null) {
            throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        }
        boolean formatSupported = false;
        // Linear scan of the output formats for the requested one; a miss throws just below with
        // the format in the message.
        for (int outputFormat : map.getOutputFormats()) {
            if (outputFormat == pictureFormat) {
                formatSupported = true;
                break;
            }
        }
        if (!formatSupported) {
            throw new IllegalStateException(LogFormatter.concat("Picture format not supported: ", pictureFormat));
        }
        for (Size size : map.getOutputSizes(pictureFormat)) {
            // With flipDimensions set, a 4032x3024 output is stored as 3024x4032, and its aspect
            // ratio is taken from the swapped values.
            int width = flipDimensions ? size.getHeight() : size.getWidth();
            int heigth = flipDimensions ? size.getWidth() : size.getHeight();
            this.pictureSizes.add(new CameraStreamSize(width, heigth));
            pictureAspectRatios.add(AspectRatios.of(width, heigth));
        }
        // The returned profile's frame width and height become the upper bound for recorder sizes.
        CamcorderProfile profile = CamcorderProfiles.get(cameraId, new CameraStreamSize(Integer.MAX_VALUE, Integer.MAX_VALUE));
        CameraStreamSize maxVideoSize = new CameraStreamSize(profile.videoFrameWidth, profile.videoFrameHeight);
        for (Size size : map.getOutputSizes(MediaRecorder.class)) {
            // A size wider or taller than the profile frame is skipped; the test uses the size
            // before any swap.
            if (size.getWidth() > maxVideoSize.width || size.getHeight() > maxVideoSize.height) continue;
            int width = flipDimensions ? size.getHeight() : size.getWidth();
            int heigth = flipDimensions ? size.getWidth() : size.getHeight();
            this.videoSizes.add(new CameraStreamSize(width, heigth));
            videoAspectRatios.add(AspectRatios.of(width, heigth));
        }

        Range[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (fpsRanges != null) {
            // Sentinels that let the first range set both bounds: ranges [15,30] and [30,30] give
            // 15 to 30. An empty array leaves min at Float.MAX_VALUE and max at its negative.
            minFps = Float.MAX_VALUE;
            maxFps = -3.4028235E38f;
            for (Range fpsRange : fpsRanges) {
                minFps = Math.min(minFps, ((Integer) fpsRange.getLower()).intValue());
                maxFps = Math.max(maxFps, ((Integer) fpsRange.getUpper()).intValue());
            }
        } else {
            // With no fps ranges reported, both bounds are zero.
            minFps = 0.0f;
            maxFps = 0.0f;
        }
        // JPEG is always offered; DNG is added once for each RAW entry in the capability list.
        pictureFormats.add(ImageFormat2.JPEG);
        int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                // 3 is the RAW capability
                if (capability == 3) {
                    pictureFormats.add(ImageFormat2.DNG);
                }
            }
        }
        // YUV_420_888 is listed before the device's own output formats.
        previewFormats.add(ImageFormat.YUV_420_888);
        for (int previewFormat : map.getOutputFormats()) {
            // getBitsPerPixel returns -1 for formats it does not know, so those formats are left
            // out.
            if (ImageFormat.getBitsPerPixel(previewFormat) <= 0) continue;
            previewFormats.add(previewFormat);
        }
    }

    /**
     * Fills the same capabilities from the legacy API. Facings are read from every camera, the
     * camcorder profile comes from cameraId, and everything else comes from parameters.
     */
    @SuppressWarnings("deprecation")
    public CameraCapabilities(Camera.Parameters parameters, int cameraId, boolean flipDimensions) {
        // Creates the shared legacy mapper on first use, before any lookup.
        if (CameraFacingMapper.INSTANCE == null) {
            CameraFacingMapper.INSTANCE = new CameraFacingMapper();
        }
        CameraFacingMapper cameraFacingMapper = CameraFacingMapper.INSTANCE;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // One CameraInfo is reused across the loop; getCameraInfo overwrites it for each index
        // before the facing is mapped.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            CameraFacing facingMode = (CameraFacing)cameraFacingMapper.lookup(cameraInfo.facing, CameraFacingMapper.FACING_MAP);
            if (facingMode == null) continue;
            facings.add(facingMode);
        }
        // The legacy API can return null here, and a null list adds no white-balance modes.
        List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
        if (supportedWhiteBalance != null) {
            for (String string : supportedWhiteBalance) {
                WhiteBalance whiteBalance = (WhiteBalance)cameraFacingMapper.lookup(string, CameraFacingMapper.WHITE_BALANCE_MAP);
                if (whiteBalance == null) continue;
                whiteBalanceModes.add(whiteBalance);
            }
        }
        // OFF is listed even if the flash list is null or empty.
        flashModes.add(FlashMode.OFF);
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes != null) {
            for (String string : supportedFlashModes) {
                FlashMode flash = (FlashMode)cameraFacingMapper.lookup(string, CameraFacingMapper.FLASH_MAP);
                if (flash == null) continue;
                flashModes.add(flash);
            }
        }
        sceneModes.add(SceneMode.OFF);

        List<String> supportedSceneModes = parameters.getSupportedSceneModes();
        if (supportedSceneModes != null) {
            for (String string : supportedSceneModes) {
                SceneMode sceneMode = (SceneMode)cameraFacingMapper.lookup(string, CameraFacingMapper.SCENE_MAP);
                if (sceneMode == null) continue;
                sceneModes.add(sceneMode);
            }
        }
        zoomSupported = parameters.isZoomSupported();
        // Only the literal "auto" focus mode sets focusAuto.
        boolean autoFocusSupported = parameters.getSupportedFocusModes().contains("auto");
        focusAuto = autoFocusSupported;
        float exposureStep = parameters.getExposureCompensationStep();
        // The integer indices are scaled by the step, so step 0.5 and a minimum index of -4 give
        // -2.0.
        minExposureCompensation = exposureStep * (float)parameters.getMinExposureCompensation();
        maxExposureCompensation = exposureStep * (float)parameters.getMaxExposureCompensation();
        // Support is tested on the raw indices, and either bound being nonzero is enough.
        boolean exposureSupported = parameters.getMinExposureCompensation() != 0 || parameters.getMaxExposureCompensation() != 0;
        exposureCompensationSupported = exposureSupported;
        List<Camera.Size> sizes;
        for (Camera.Size s : sizes = parameters.getSupportedPictureSizes()) {
            int width = flipDimensions ? s.height : s.width;
            int height = flipDimensions ? s.width : s.height;

            this.pictureSizes.add(new CameraStreamSize(width, height));
            pictureAspectRatios.add(AspectRatios.of(width, height));
        }
        // As in the camera2 path, the profile frame size caps the recording sizes.
        CamcorderProfile profile = CamcorderProfiles.get(cameraId, new CameraStreamSize(Integer.MAX_VALUE, Integer.MAX_VALUE));
        int maxVideoWidth = profile.videoFrameWidth;
        int maxVideoHeight = profile.videoFrameHeight;
        // A null video size list means the camera records at preview sizes, so those are filtered
        // by the same cap instead.
        List<Camera.Size> supportedVideoSizes = parameters.getSupportedVideoSizes();
        if (supportedVideoSizes != null) {
            for (Camera.Size size : supportedVideoSizes) {
                if (size.width > maxVideoWidth || size.height > maxVideoHeight) continue;
                int width = flipDimensions ? size.height : size.width;
                int height = flipDimensions ? size.width : size.height;
                this.videoSizes.add(new CameraStreamSize(width, height));
                videoAspectRatios.add(AspectRatios.of(width, height));
            }
        } else {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (size.width > maxVideoWidth || size.height > maxVideoHeight) continue;
                int width = flipDimensions ? size.height : size.width;
                int height = flipDimensions ? size.width : size.height;
                this.videoSizes.add(new CameraStreamSize(width, height));
                videoAspectRatios.add(AspectRatios.of(width, height));
            }
        }
        // Same sentinels as the camera2 path, so the first range sets both bounds.
        minFps = Float.MAX_VALUE;
        maxFps = -3.4028235E38f;

        // Preview fps ranges are scaled by 1000
        for (int[] fpsRange : parameters.getSupportedPreviewFpsRange()) {
            // A range of 15000 to 30000 becomes 15 to 30 fps.
            float lowerFps = ((float)fpsRange[0]) / 1000.0f;
            float upperFps = ((float)fpsRange[1]) / 1000.0f;
            minFps = Math.min(minFps, lowerFps);
            maxFps = Math.max(maxFps, upperFps);
        }
        // Only JPEG and NV21 are offered here; no RAW capability is checked.
        pictureFormats.add(ImageFormat2.JPEG);
        previewFormats.add(ImageFormat.NV21);
    }
}
