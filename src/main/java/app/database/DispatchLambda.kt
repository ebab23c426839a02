/*
 * A single callable whose integer kind picks one of many unrelated factories, each applied to the
 * captured arg. The factories build a database helper, pack a three-part key into a BigInteger,
 * decode an image stream into a sized and oriented drawable, inflate view bindings for activities
 * and fragments, and cancel a job. The kind fixed at construction decides how arg is cast, so a
 * mismatched pair fails with a ClassCastException when invoked. The image decode is the only
 * multi-step path: a bounds-only pass, an optional EXIF read, option setup, a full decode, then an
 * optional rotate or flip into a new bitmap.
 */
package app.database

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.ImageView
import androidx.dynamicanimation.animation.ObjectHolder
import app.coroutine.SizeCalculator
import app.drawable.DrawableHolder
import app.painter.Handler2
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.ralvetix.gpscameranewproject.R
import com.ralvetix.gpscameranewproject.CompassView.CompassTemplatesFragment
import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity
import com.ralvetix.gpscameranewproject.activities.LockSettingActivity
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import com.ralvetix.gpscameranewproject.activities.PermissionActivity
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.compassPagerFragments.CameraCompassFragment
import com.ralvetix.gpscameranewproject.compassPagerFragments.CompassSimpleFragment
import com.ralvetix.gpscameranewproject.compassPagerFragments.MapCompassFragment
import com.ralvetix.gpscameranewproject.databinding.ActivityFolderDetailsBinding
import com.ralvetix.gpscameranewproject.databinding.ActivityLockSettingBinding
import com.ralvetix.gpscameranewproject.databinding.ActivityPasswordBinding
import com.ralvetix.gpscameranewproject.databinding.ActivityPermissionBinding
import com.ralvetix.gpscameranewproject.databinding.ActivitySplashBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentAddressShareBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentCameraCompassBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentCompassSimpleBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentCompassTemplatesBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentDefaultFolderBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentMapCompassBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentSearchPlaceBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentStampBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentStampCustomizationBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentTamplateSelectionBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentVideoPreviewBinding
import com.ralvetix.gpscameranewproject.databinding.VideoPlayerDialogBinding
import com.ralvetix.gpscameranewproject.fragments.AddressShareFragment
import com.ralvetix.gpscameranewproject.fragments.DefaultFolderFragment
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import com.ralvetix.gpscameranewproject.fragments.TemplateSelectionFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment
import com.ralvetix.gpscameranewproject.fragments.VideoPreviewFragment
import com.ralvetix.gpscameranewproject.fragments.stamps.StampCustomizationFragment
import com.ralvetix.gpscameranewproject.fragments.stamps.StampFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FirstFragment
import com.moloco.sdk.internal.publisher.DrawableLoader
import com.moloco.sdk.internal.publisher.nativead.SourceMetadata
import compat.BitmapOptionsHelper
import decode.DecodeDefaults
import decode.DecodeRequest
import decode.DecodeResult
import decode.DensityState
import decode.ErrorCapturingSource
import decode.InputStreamSource
import decode.MimeTypes
import decode.Orientation
import decode.RotationMode
import delegate.Delegate
import delegation.DelegateWrapper
import exif.ExifReader
import keys.HashKey
import kotlinx.coroutines.Job
import numbers.DimensionConverter
import request.AdHost
import request.ScaleMode
import state.ValueHolder
import state.ValueState
import streams.PeekingSource
import util.Extensions
import wrapping.DrawableWrapper
import java.io.File
import java.math.BigInteger
import kotlin.jvm.internal.Ref

// Shared lambda body: [kind] selects what is produced from the captured [arg].
class DispatchLambda(
    val arg: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 13, 19 and 22 each cast arg to their own fragment type. Kind 27 falls to the last
     * branch, so its arg must be a FirstFragment. Only invoke calls this, and only for those four
     * kinds.
     */
    fun fragmentRequests() = when (kind) {
        13 -> Extensions.forFragment(this.arg as WalkThroughFragment)
        19 -> Extensions.forFragment(this.arg as PicturesFragment)
        22 -> Extensions.forFragment(this.arg as VideoFragment)
        else -> Extensions.forFragment(this.arg as FirstFragment)
    }

    /**
     * Builds a new value on every call and caches nothing, so any laziness comes from the holder
     * of this lambda, such as the lazy helper in DatabaseManager.
     */
    override fun invoke(): Any? {
        when (kind) {
            // The helper's file goes into the no-backup files directory only on API 23 (M) or
            // later, with a non-null name and noBackupDir set. Otherwise the plain name is passed,
            // and a null name is passed on unchanged.
            0 -> return with(this.arg as DatabaseManager) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && databaseName != null && noBackupDir) {
                    val file = File(context.noBackupFilesDir, databaseName)
                    DatabaseHelper(context, file.absolutePath, ObjectHolder(null, 14), callback, downgradeAllowed)
                } else {
                    DatabaseHelper(context, databaseName, ObjectHolder(null, 14), callback, downgradeAllowed)
                }.apply {
                    // The write-ahead logging flag is copied from the manager at this moment only.
                    setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                }
            }
            // Packs the three parts as high·2^64 + middle·2^32 + low, so 1, 2 and 3 give 2^64 +
            // 2·2^32 + 3. The parts are joined with or, so middle and low must fit in 32 unsigned
            // bits to stay apart.
            1 -> return with(this.arg as HashKey) {
                val hi = BigInteger.valueOf(high)
                val mid = BigInteger.valueOf(middle)
                val lo = BigInteger.valueOf(low)
                hi
                    .shiftLeft(32)
                    .or(mid)
                    .shiftLeft(32)
                    .or(lo)
            }
            // Returns the value held by the adHost property, cast to AdHost.
            2 -> return (this.arg as Handler2).adHost.value as AdHost
            3 -> return with(this.arg as DecodeRequest) {
                val opts = BitmapFactory.Options()
                // The wrapper records read failures. They are rethrown after the bounds pass, the
                // EXIF read and the full decode, so a broken source surfaces as its own exception
                // rather than as empty bounds or a null bitmap.
                val errorSource = ErrorCapturingSource(source.openSource())
                val buffered = SourceMetadata.buffer(errorSource)

                // First decode with inJustDecodeBounds=true to check dimensions
                opts.inJustDecodeBounds = true
                // The bounds pass reads through a fresh PeekingSource over buffered, leaving
                // buffered itself for the EXIF read and the final decode. The pass fills outWidth,
                // outHeight, outMimeType and, on newer APIs, outConfig, without allocating pixels.
                BitmapFactory.decodeStream(SourceMetadata.buffer(PeekingSource(buffered)).inputStream(), null, opts)
                errorSource.exception?.let { throw it }
                opts.inJustDecodeBounds = false

                // This paint is used later when drawing a rotated or flipped bitmap.
                val hasPaint = DecodeDefaults.paint

                // Calculate the image orientation.
                val mimeType = opts.outMimeType
                val isSupportedMimeType = mimeType != null && mimeType in MimeTypes.rotatable
                // Disabled never reads EXIF, Enabled reads it only for MIME types in
                // MimeTypes.rotatable, and ExifOnly reads it for every type.
                val orientation = if (when (mode) {
                        RotationMode.Disabled -> false
                        RotationMode.Enabled -> isSupportedMimeType
                        RotationMode.ExifOnly -> true
                    }
                ) {
                    val exif = ExifReader(InputStreamSource(SourceMetadata.buffer(PeekingSource(buffered)).inputStream()))
                    val code = exif.readOrientation()
                    // These are standard EXIF orientation codes: 2, 4, 5 and 7 are mirrored; 3 and
                    // 4 turn 180, 5 and 8 turn 270, and 6 and 7 turn 90. Code 7, for example,
                    // gives a flip plus 90 degrees, while 1 or an unknown value gives no change.
                    val flip = code == 2 || code == 7 || code == 4 || code == 5
                    val rotation = when (exif.readOrientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    Orientation(flip, rotation)
                } else {
                    Orientation.DEFAULT
                }
                errorSource.exception?.let { throw it }

                // The result is never requested as mutable.
                opts.inMutable = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A requested color space is applied only from API 26 (O), where that option
                    // exists.
                    val colorSpace = options.colorSpace
                    if (colorSpace != null) {
                        BitmapOptionsHelper.setPreferredColorSpace(opts, colorSpace)
                    }
                }
                opts.inPremultiplied = options.premultiplied
                var config = options.config
                // With a flip or any rotation, a null config is also replaced by ARGB_8888. The
                // rotate step then draws the decoded bitmap onto a software Canvas using a
                // concrete format.
                if ((orientation.flip || orientation.rotation > 0) &&
                    (config == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE)
                ) {
                    // Don't use Bitmap.Config.HARDWARE if the image needs a transformation.
                    config = Bitmap.Config.ARGB_8888
                }
                // This runs after the transform step, so a null config that was just set to
                // ARGB_8888 can still drop to RGB_565 for a JPEG. outMimeType comes from the
                // bounds pass.
                if (
                    options.preferRgb565 &&
                    config == Bitmap.Config.ARGB_8888 &&
                    opts.outMimeType == "image/jpeg"
                ) {
                    // Downgrade JPEGs to RGB_565 when preferred.
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reported as RGBA_F16 keeps that config unless
                // HARDWARE was requested. This overrides both earlier choices, RGB_565 included.
                opts.inPreferredConfig = if (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    opts.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // A DensityState here, together with an unspecified target size, selects
                // density-based scaling below.
                val density = source.metadata()
                val rotationDegrees = orientation.rotation

                val context = options.context
                val targetSize = options.size

                // BitmapFactory then scales by the display density over the source density: 160 to
                // 480 enlarges three times.
                if (density is DensityState && Extensions.isUnspecified(targetSize)) {
                    // Without a target size, scale by the source's density.
                    opts.inSampleSize = 1
                    opts.inScaled = true
                    opts.inDensity = density.density
                    opts.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val srcWidth = opts.outWidth
                    val srcHeight = opts.outHeight

                    // If we're unable to read the source bitmap's width/height, give up and pass in '1'.
                    if (srcWidth <= 0 || srcHeight <= 0) {
                        opts.inSampleSize = 1
                        opts.inScaled = false
                    } else {
                        // Inverse the dstWidth/Height and srcWidth/Height if the srcWidth/Height is
                        // inverse from the rotated image.
                        val inverseWidthAndHeight = rotationDegrees == 90 || rotationDegrees == 270
                        // A 4000x3000 source with 90 or 270 degrees of rotation is treated as
                        // 3000x4000, matching the image after it is turned.
                        val srcWidthAfterRotation = if (inverseWidthAndHeight) srcHeight else srcWidth
                        val srcHeightAfterRotation = if (inverseWidthAndHeight) srcWidth else srcHeight

                        // Without a target size, the source dimensions are used.
                        val dstWidth = if (Extensions.isUnspecified(targetSize)) {
                            srcWidthAfterRotation
                        } else {
                            SizeCalculator.calculate(targetSize.width, options.scaleMode)
                        }
                        val dstHeight = if (Extensions.isUnspecified(targetSize)) {
                            srcHeightAfterRotation
                        } else {
                            SizeCalculator.calculate(targetSize.height, options.scaleMode)
                        }
                        // highestOneBit keeps the sample size a power of two. A 4000x3000 source
                        // with a 1000x1000 target gives ratios 4 and 2, so Fit samples by 4 and
                        // Fill by 2.
                        val widthRatio = Integer.highestOneBit(srcWidthAfterRotation / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeightAfterRotation / dstHeight)
                        // A target larger than the source makes a ratio 0, because
                        // highestOneBit(0) is 0. Fit takes the larger ratio and Fill the smaller.
                        val sampleSize = when (options.scaleMode) {
                            ScaleMode.Fit -> maxOf(widthRatio, heightRatio)
                            ScaleMode.Fill -> minOf(widthRatio, heightRatio)
                        }

                        // inSampleSize must be at least 1.
                        opts.inSampleSize = sampleSize.coerceAtLeast(1)
                        // The scale is what remains after sampling. In the 4000x3000 to 1000x1000
                        // case, Fit samples by 4 to 1000x750 and gets min(1.0, 1.33) = 1.0, so no
                        // scaling; Fill samples by 2 to 2000x1500 and gets max(0.5, 0.67) = 0.67.
                        // With limitScale the factor is capped at 1.0, so the image is never
                        // enlarged.
                        val scale = when (options.scaleMode) {
                            ScaleMode.Fit -> minOf(
                                dstWidth / (srcWidthAfterRotation / opts.inSampleSize.toDouble()),
                                dstHeight / (srcHeightAfterRotation / opts.inSampleSize.toDouble()),
                            )
                            ScaleMode.Fill -> maxOf(
                                dstWidth / (srcWidthAfterRotation / opts.inSampleSize.toDouble()),
                                dstHeight / (srcHeightAfterRotation / opts.inSampleSize.toDouble()),
                            )
                        }.let { if (options.limitScale) it.coerceAtMost(1.0) else it }
                        // Exactly 1.0 turns scaling off; any other value is expressed below as a
                        // density ratio.
                        opts.inScaled = scale != 1.0
                        if (opts.inScaled) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and pinning one
                            // side at Int.MAX_VALUE keeps the ratio fine-grained. Scale 0.67 gives
                            // inDensity Int.MAX_VALUE and inTargetDensity about 0.67 of it, while
                            // scale 2.0 gives inDensity about half of Int.MAX_VALUE.
                            if (scale > 1.0) {
                                opts.inDensity = DimensionConverter.round(Int.MAX_VALUE / scale)
                                opts.inTargetDensity = Int.MAX_VALUE
                            } else {
                                opts.inDensity = Int.MAX_VALUE
                                opts.inTargetDensity = DimensionConverter.round(Int.MAX_VALUE * scale)
                            }
                        }
                    }
                }

                // Decode the image.
                val decoded = buffered.use { BitmapFactory.decodeStream(it.inputStream(), null, opts) }
                errorSource.exception?.let { throw it }
                val bitmap = decoded ?: throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )

                // Set the target density.
                bitmap.density = context.resources.displayMetrics.densityDpi

                var result = bitmap

                // Rotate and/or flip the image if required.
                if (orientation.flip || rotationDegrees > 0) {
                    // The flip is applied before the rotation, and both turn about the bitmap
                    // center.
                    val matrix = Matrix()

                    // Apply the pivot point.
                    val pivotX = result.width / 2f
                    val pivotY = result.height / 2f

                    // Apply the flip if required.
                    if (orientation.flip) {
                        matrix.postScale(-1f, 1f, pivotX, pivotY)
                    }

                    // Apply the rotation if required.
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                    }

                    // Move the transformed bounds back to the origin.
                    val mappedBounds = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
                        .also(matrix::mapRect)
                    // Turning a non-square image about its center moves its bounds off the origin.
                    // A 200x100 bitmap turned 90 degrees about (100, 50) spans x 50 to 150 and y
                    // -50 to 150, so it is shifted by (-50, 50) to fill the 100x200 target.
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }

                    // Avoid setting bitmap config to `null`.
                    val inverseWidthAndHeight = rotationDegrees == 90 || rotationDegrees == 270
                    // For 90 and 270 degrees the target swaps width and height; 180 or a pure flip
                    // keeps them.
                    val rotatedBitmap = if (inverseWidthAndHeight) {
                        Bitmap.createBitmap(
                            result.height,
                            result.width,
                            result.config ?: Bitmap.Config.ARGB_8888,
                        )
                    } else {
                        Bitmap.createBitmap(
                            result.width,
                            result.height,
                            result.config ?: Bitmap.Config.ARGB_8888,
                        )
                    }

                    // Draw the transformed bitmap into `rotatedBitmap`.
                    Canvas(rotatedBitmap).drawBitmap(result, matrix, hasPaint)

                    // The decoded bitmap is recycled once drawn, so only rotatedBitmap may be used
                    // after this.
                    result.recycle()

                    result = rotatedBitmap
                }

                // The second value is true when inSampleSize is above 1 or inScaled was set, and
                // the density-based path counts too.
                DecodeResult(
                    BitmapDrawable(context.resources, result),
                    opts.inSampleSize > 1 || opts.inScaled,
                )
            }
            // arg must be both a ValueState and a ValueHolder whose value is a Number; the float
            // form of that value is returned.
            4 -> return (((this.arg as ValueState) as ValueHolder).value as Number).toFloat()
            // Wraps arg in a new DelegateWrapper on each call.
            5 -> return DelegateWrapper(this.arg as Delegate)
            // Builds a new ImageView, with the activity as its context, that shows the
            // close-button drawable.
            6 -> return (this.arg as ApsInterstitialActivity).let { activity ->
                ImageView(activity).apply {
                    setImageDrawable(DrawableLoader.loadDrawable(activity, R.drawable.ic_aps_close_button))
                }
            }
            // Kinds 7 to 26, except those routed to fragmentRequests, inflate the view binding of
            // one activity or fragment with that host's layoutInflater and no parent.
            7 -> return (this.arg as CompassTemplatesFragment).let { f -> FragmentCompassTemplatesBinding.inflate(f.layoutInflater) }
            8 -> return (this.arg as FolderDetailsActivity).let { a -> ActivityFolderDetailsBinding.inflate(a.layoutInflater) }
            9 -> return (this.arg as LockSettingActivity).let { a -> ActivityLockSettingBinding.inflate(a.layoutInflater) }
            10 -> return (this.arg as PasswordActivity).let { a -> ActivityPasswordBinding.inflate(a.layoutInflater) }
            11 -> return (this.arg as PermissionActivity).let { a -> ActivityPermissionBinding.inflate(a.layoutInflater) }
            12 -> return (this.arg as SplashActivity).let { a -> ActivitySplashBinding.inflate(a.layoutInflater) }
            13 -> return fragmentRequests()
            14 -> return (this.arg as CameraCompassFragment).let { f -> FragmentCameraCompassBinding.inflate(f.layoutInflater) }
            15 -> return (this.arg as CompassSimpleFragment).let { f -> FragmentCompassSimpleBinding.inflate(f.layoutInflater) }
            16 -> return (this.arg as MapCompassFragment).let { f -> FragmentMapCompassBinding.inflate(f.layoutInflater) }
            17 -> return (this.arg as AddressShareFragment).let { f -> FragmentAddressShareBinding.inflate(f.layoutInflater) }
            18 -> return (this.arg as DefaultFolderFragment).let { f -> FragmentDefaultFolderBinding.inflate(f.layoutInflater) }
            19 -> return fragmentRequests()
            20 -> return (this.arg as SearchPlaceFragment).let { f -> FragmentSearchPlaceBinding.inflate(f.layoutInflater) }
            21 -> return (this.arg as TemplateSelectionFragment).let { f -> FragmentTamplateSelectionBinding.inflate(f.layoutInflater) }
            22 -> return fragmentRequests()
            23 -> return (this.arg as VideoPlayerFragment).let { f -> VideoPlayerDialogBinding.inflate(f.layoutInflater) }
            24 -> return (this.arg as VideoPreviewFragment).let { f -> FragmentVideoPreviewBinding.inflate(f.layoutInflater) }
            25 -> return (this.arg as StampCustomizationFragment).let { f -> FragmentStampCustomizationBinding.inflate(f.layoutInflater) }
            26 -> return (this.arg as StampFragment).let { f -> FragmentStampBinding.inflate(f.layoutInflater) }
            // Kind 27 reaches the last branch of fragmentRequests, so its arg must be a
            // FirstFragment.
            27 -> return fragmentRequests()
            // Kind 28 wraps the holder in a DrawableWrapper, passing 2 through as is.
            28 -> return DrawableWrapper(this.arg as DrawableHolder, 2)
            else -> {
                (this.arg as Ref.ObjectRef<Job?>).element?.cancel()
                // Every kind not listed above, including any value past 28 or below 0, lands here.
                // arg is treated as a reference to a Job, which is cancelled if present, and the
                // reference still holds the job afterwards.
                return Unit
            }
        }
    }
}
