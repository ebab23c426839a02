/*
 * Binds the camera fragment's inflated view tree to typed references, so callers can reach each
 * child view without looking it up again. inflate builds the tree from
 * R.layout.fragment_camera_new with no parent and passes it to bind. bind walks a fixed sequence
 * of ids under the given root, casts each view it finds to its expected widget type, and stops at
 * the first id that yields null. Most views found this way go into the constructor and become
 * final fields. The included stamp layout is wrapped in its own StampDesign01Binding, and four
 * more views are fetched again with findViewById and stored in mutable fields after construction.
 * Instances hold no state beyond these references and the root that getRoot returns.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvetix.gpscameranewproject.models.RotateLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.otaliastudios.cameraview.CameraView;

import util.AdLayout;

/**
 * Instances normally come from bind or inflate, and those paths pass a non-null view for every
 * constructor argument. The public constructor checks nothing itself, so a direct caller can build
 * an instance whose final fields are null.
 */
public final class FragmentCameraNewBinding {
    /**
     * The ad widget is the first id bind checks, so a layout without it fails before any other
     * lookup is attempted, and its id is the one named in the error.
     */
    public final IkmWidgetAdView adsView;
    public final LinearLayout animTempBtn;
    /**
     * The CameraView from the otaliastudios library. bind only checks that it exists and casts it;
     * nothing here configures, opens or starts the camera, so that is left to whoever uses the
     * binding.
     */
    public final CameraView camera;
    /**
     * Held as a LinearLayout; the cast in bind throws ClassCastException if the layout declares a
     * view for camera_screenlayout that is not a LinearLayout or a subclass of it.
     */
    public final LinearLayout cameraScreenlayout;
    public final ImageView captureBtn;
    public final ImageView collection;
    public final FrameLayout framePictureCapAnimation;
    public final FrameLayout frameTimer;
    /**
     * Typed as ImageView, while the watermark fields further down use RotateLayout, so code that
     * treats these three as one kind of view needs separate handling.
     */
    public final ImageView gpsWaterMark;
    public final LinearLayout gridLayout;
    public final ImageView icBack;
    public final ImageView icCamSettings;
    public final ImageView icDropdown;
    public final ImageView icDropdownM;
    /**
     * One of five grid-related image views that each have their own id. bind requires every one of
     * them, so removing any single grid icon from the layout makes binding fail.
     */
    public final ImageView icGrid;
    public final ImageView icGridFxf;
    public final ImageView icGridOff;
    public final ImageView icGridPhi;
    public final ImageView icGridTxt;
    /**
     * Declared as a LinearLayout despite the ic prefix shared with the image views around it. The
     * cast in bind requires the ic_map id to be on a LinearLayout or a subclass, not an ImageView.
     */
    public final LinearLayout icMap;
    public final ImageView icZoomin;
    public final ImageView icZoomout;
    /**
     * A nested binding rather than a view. It is built in bind from the root of the included
     * layout, so the stamp's own children are reached through this object's fields, not through
     * this class.
     */
    public final StampDesign01Binding incStampLayout;
    public final ImageView ivFlashIcon;
    public final ImageView ivRotateIcon;
    public final ImageView ivTemplateSettings;
    /**
     * Four separate layouts whose ids are all required by bind. None is optional, and each is
     * stored as found, with no link between them set up here.
     */
    public final LinearLayout layoutAutomatic;
    public final LinearLayout layoutAutomaticNodrop;
    public final LinearLayout layoutManual;
    public final LinearLayout layoutManualNoDrop;
    public final LinearLayout photoControl;
    public final LinearLayout secondAnimTempBtn;
    /**
     * Filled from the local variable named chronometer in bind; the layout id it comes from is
     * simpleChronometer.
     */
    public final Chronometer simpleChronometer;
    public final TextView textPhoto;
    public final TextView timerText;
    public final LinearLayout videPhoto;
    public final LinearLayout videoControl;
    public final TextView vidoText;
    /**
     * Both watermark fields use the app's own RotateLayout class. The casts in bind fail with
     * ClassCastException if the layout declares a different view type for either id.
     */
    public final RotateLayout watermark;
    public final RotateLayout watermarkv;
    /**
     * The seek bar and its wrapper come from the verticalseekbar library. bind looks them up
     * separately by their own ids under the root instead of reaching the bar through the wrapper,
     * so both ids must be present.
     */
    public final VerticalSeekBar zoomSeekBar;
    public final VerticalSeekBarWrapper zoomSeekBarWrap;
    /**
     * Views the layout checks in bind but the constructor does not take; bind sets them after
     * construction: the tap overlay above the preview, the hidden touch blocker, the bottom
     * control bar and the recording dot.
     */
    public ImageView dummyImage;
    /**
     * Not final, so callers can reassign it. bind fills it with findViewById only after the
     * test_image_view id has already passed the required check.
     */
    public ImageView testImageView;
    /**
     * Typed as RelativeLayout to match the cast in the required check on main_functional_layout,
     * which bind runs before it fills this field.
     */
    public RelativeLayout mainFunctionalLayout;
    /**
     * Typed as a plain View. Unlike the other three post-construction fields, recording_indicator
     * is not part of the required sequence, so this field is null whenever the layout has no view
     * with that id, and callers must test it before use.
     */
    public View recordingIndicator;
    /**
     * The root bind received, cast to ConstraintLayout. Because every bound view lies under it,
     * attaching this one view to a parent attaches all of them at once.
     */
    public final ConstraintLayout rootView;

    /**
     * Returns the root held since construction. For a binding made by inflate, this view has no
     * parent until the caller adds it to one.
     */
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }
    /**
     * Declared apart from the other final fields but assigned in the constructor like them. Its
     * layout id is allowLoc_btn, so the field name and the id differ.
     */
    public final TextView allowLocBtn;

    /**
     * Takes the root first, then one argument for each final field in the order bind passes them.
     * Many parameters share a type, such as the ImageViews and LinearLayouts, so a swapped pair
     * would still compile but leave two fields pointing at each other's views; any new field must
     * be added in the same position here and at the call in bind.
     */
    public FragmentCameraNewBinding(ConstraintLayout rootView, IkmWidgetAdView adsView, TextView allowLocBtn, LinearLayout animTempBtn, CameraView camera, LinearLayout cameraScreenlayout, ImageView captureBtn, ImageView collection, FrameLayout framePictureCapAnimation, FrameLayout frameTimer, ImageView gpsWaterMark, LinearLayout gridLayout, ImageView icBack, ImageView icCamSettings, ImageView icDropdown, ImageView icDropdownM, ImageView icGrid, ImageView icGridFxf, ImageView icGridOff, ImageView icGridPhi, ImageView icGridTxt, LinearLayout icMap, ImageView icZoomin, ImageView icZoomout, StampDesign01Binding incStampLayout, ImageView ivFlashIcon, ImageView ivRotateIcon, ImageView ivTemplateSettings, LinearLayout layoutAutomatic, LinearLayout layoutAutomaticNodrop, LinearLayout layoutManual, LinearLayout layoutManualNoDrop, LinearLayout photoControl, LinearLayout secondAnimTempBtn, Chronometer simpleChronometer, TextView textPhoto, TextView timerText, LinearLayout videPhoto, LinearLayout videoControl, TextView vidoText, RotateLayout watermark, RotateLayout watermarkv, VerticalSeekBar zoomSeekBar, VerticalSeekBarWrapper zoomSeekBarWrap) {
        // Plain stores with no null or type checks; any guarantee about these values comes only
        // from the checks in bind.
        this.rootView = rootView;
        this.adsView = adsView;
        this.allowLocBtn = allowLocBtn;
        this.animTempBtn = animTempBtn;
        this.camera = camera;
        this.cameraScreenlayout = cameraScreenlayout;
        this.captureBtn = captureBtn;
        this.collection = collection;
        this.framePictureCapAnimation = framePictureCapAnimation;
        this.frameTimer = frameTimer;
        this.gpsWaterMark = gpsWaterMark;
        this.gridLayout = gridLayout;
        this.icBack = icBack;
        this.icCamSettings = icCamSettings;
        this.icDropdown = icDropdown;
        this.icDropdownM = icDropdownM;
        this.icGrid = icGrid;
        this.icGridFxf = icGridFxf;
        this.icGridOff = icGridOff;
        this.icGridPhi = icGridPhi;
        this.icGridTxt = icGridTxt;
        this.icMap = icMap;
        this.icZoomin = icZoomin;
        this.icZoomout = icZoomout;
        // Stores the nested binding object itself, which was already built by
        // StampDesign01Binding.bind before this constructor ran.
        this.incStampLayout = incStampLayout;
        this.ivFlashIcon = ivFlashIcon;
        this.ivRotateIcon = ivRotateIcon;
        this.ivTemplateSettings = ivTemplateSettings;
        this.layoutAutomatic = layoutAutomatic;
        this.layoutAutomaticNodrop = layoutAutomaticNodrop;
        this.layoutManual = layoutManual;
        this.layoutManualNoDrop = layoutManualNoDrop;
        this.photoControl = photoControl;
        this.secondAnimTempBtn = secondAnimTempBtn;
        // Receives the chronometer found by bind; the parameter name, not the local name in bind,
        // matches this field.
        this.simpleChronometer = simpleChronometer;
        this.textPhoto = textPhoto;
        this.timerText = timerText;
        this.videPhoto = videPhoto;
        this.videoControl = videoControl;
        this.vidoText = vidoText;
        this.watermark = watermark;
        this.watermarkv = watermarkv;
        this.zoomSeekBar = zoomSeekBar;
        this.zoomSeekBarWrap = zoomSeekBarWrap;
    }

    /**
     * Each step sets i to an id, then looks up and casts the view, and nests the next step inside
     * that view's null check. The first missing id therefore ends the chain and falls through to
     * the throw with i still naming it. A view of the wrong type fails earlier, with
     * ClassCastException at its cast, not with the NullPointerException below.
     */
    @NonNull
    public static FragmentCameraNewBinding bind(@NonNull View view) {
        // Id of the view currently looked up; reported if that view is missing
        int i = R.id.adsView;
        // Lookups go through AdLayout.findChildViewById with the root as the search scope; this
        // method treats a null result as a missing required view.
        IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(R.id.adsView, view);
        if (adsView != null) {
            // i is set before each lookup, never after. That order is what lets the final throw
            // name the failing id. Each step writes its id twice, once into i and once in the
            // lookup call, and a mismatch between the two would make the error report the wrong
            // view.
            i = R.id.allowLoc_btn;
            TextView allowLocBtn = (TextView) AdLayout.findChildViewById(R.id.allowLoc_btn, view);
            if (allowLocBtn != null) {
                i = R.id.animTempBtn;
                LinearLayout animTempBtn = (LinearLayout) AdLayout.findChildViewById(R.id.animTempBtn, view);
                if (animTempBtn != null) {
                    i = R.id.camera;
                    // Only the type of the camera view is checked; whether it can actually open a
                    // camera is not examined during binding.
                    CameraView camera = (CameraView) AdLayout.findChildViewById(R.id.camera, view);
                    if (camera != null) {
                        i = R.id.camera_screenlayout;
                        // The id is camera_screenlayout while the field is cameraScreenlayout; the
                        // ids keep their underscores and only the Java names are camel-cased.
                        LinearLayout cameraScreenlayout = (LinearLayout) AdLayout.findChildViewById(R.id.camera_screenlayout, view);
                        if (cameraScreenlayout != null) {
                            i = R.id.capture_btn;
                            ImageView captureBtn = (ImageView) AdLayout.findChildViewById(R.id.capture_btn, view);
                            if (captureBtn != null) {
                                i = R.id.collection;
                                ImageView collection = (ImageView) AdLayout.findChildViewById(R.id.collection, view);
                                if (collection != null) {
                                    // The container under the id contianer must exist and be a
                                    // RelativeLayout, but the result is discarded and no field
                                    // refers to it.
                                    i = R.id.contianer;
                                    if (((RelativeLayout) AdLayout.findChildViewById(R.id.contianer, view)) != null) {
                                        // dummy_image is checked here but not kept. It is stored
                                        // later with findViewById into the non-final dummyImage,
                                        // after the constructor has run.
                                        i = R.id.dummy_image;
                                        if (((ImageView) AdLayout.findChildViewById(R.id.dummy_image, view)) != null) {
                                            i = R.id.frame_picture_cap_animation;
                                            // From here on, local names follow the field names, so
                                            // each local can be passed to the constructor in field
                                            // order without renaming.
                                            FrameLayout framePictureCapAnimation = (FrameLayout) AdLayout.findChildViewById(R.id.frame_picture_cap_animation, view);
                                            if (framePictureCapAnimation != null) {
                                                i = R.id.frame_timer;
                                                FrameLayout frameTimer = (FrameLayout) AdLayout.findChildViewById(R.id.frame_timer, view);
                                                if (frameTimer != null) {
                                                    i = R.id.gpsWaterMark;
                                                    ImageView gpsWaterMark = (ImageView) AdLayout.findChildViewById(R.id.gpsWaterMark, view);
                                                    if (gpsWaterMark != null) {
                                                        i = R.id.grid_layout;
                                                        // grid_layout is held as a LinearLayout; the five
                                                        // grid image views are looked up from the root, not
                                                        // from inside this layout.
                                                        LinearLayout gridLayout = (LinearLayout) AdLayout.findChildViewById(R.id.grid_layout, view);
                                                        if (gridLayout != null) {
                                                            i = R.id.ic_back;
                                                            ImageView icBack = (ImageView) AdLayout.findChildViewById(R.id.ic_back, view);
                                                            if (icBack != null) {
                                                                i = R.id.ic_cam_settings;
                                                                ImageView icCamSettings = (ImageView) AdLayout.findChildViewById(R.id.ic_cam_settings, view);
                                                                if (icCamSettings != null) {
                                                                    i = R.id.ic_dropdown;
                                                                    ImageView icDropdown = (ImageView) AdLayout.findChildViewById(R.id.ic_dropdown, view);
                                                                    if (icDropdown != null) {
                                                                        i = R.id.ic_dropdown_m;
                                                                        ImageView icDropdownM = (ImageView) AdLayout.findChildViewById(R.id.ic_dropdown_m, view);
                                                                        if (icDropdownM != null) {
                                                                            // The five grid ids are checked in a row. If two are
                                                                            // missing, for example ic_grid_fxf and ic_grid_txt,
                                                                            // the error names only ic_grid_fxf, because the
                                                                            // chain stops at the first failure in this sequence.
                                                                            i = R.id.ic_grid;
                                                                            ImageView icGrid = (ImageView) AdLayout.findChildViewById(R.id.ic_grid, view);
                                                                            if (icGrid != null) {
                                                                                i = R.id.ic_grid_fxf;
                                                                                ImageView icGridFxf = (ImageView) AdLayout.findChildViewById(R.id.ic_grid_fxf, view);
                                                                                if (icGridFxf != null) {
                                                                                    i = R.id.ic_grid_off;
                                                                                    ImageView icGridOff = (ImageView) AdLayout.findChildViewById(R.id.ic_grid_off, view);
                                                                                    if (icGridOff != null) {
                                                                                        i = R.id.ic_grid_phi;
                                                                                        ImageView icGridPhi = (ImageView) AdLayout.findChildViewById(R.id.ic_grid_phi, view);
                                                                                        if (icGridPhi != null) {
                                                                                            i = R.id.ic_grid_txt;
                                                                                            ImageView icGridTxt = (ImageView) AdLayout.findChildViewById(R.id.ic_grid_txt, view);
                                                                                            if (icGridTxt != null) {
                                                                                                i = R.id.ic_map;
                                                                                                // The cast here is what enforces the LinearLayout
                                                                                                // type for ic_map; an ImageView under that id would
                                                                                                // throw ClassCastException rather than reach the
                                                                                                // null check.
                                                                                                LinearLayout icMap = (LinearLayout) AdLayout.findChildViewById(R.id.ic_map, view);
                                                                                                if (icMap != null) {
                                                                                                    i = R.id.ic_zoomin;
                                                                                                    ImageView icZoomin = (ImageView) AdLayout.findChildViewById(R.id.ic_zoomin, view);
                                                                                                    if (icZoomin != null) {
                                                                                                        i = R.id.ic_zoomout;
                                                                                                        ImageView icZoomout = (ImageView) AdLayout.findChildViewById(R.id.ic_zoomout, view);
                                                                                                        if (icZoomout != null) {
                                                                                                            // The include is fetched as a plain View because
                                                                                                            // only its root is needed; the typed views inside it
                                                                                                            // are handled by the nested binding.
                                                                                                            i = R.id.incStampLayout;
                                                                                                            View incStampLayoutRoot = AdLayout.findChildViewById(R.id.incStampLayout, view);
                                                                                                            if (incStampLayoutRoot != null) {
                                                                                                                // StampDesign01Binding.bind runs before i moves on.
                                                                                                                // Anything it throws propagates straight out of this
                                                                                                                // method and is not turned into this method's
                                                                                                                // missing-view message.
                                                                                                                StampDesign01Binding incStampLayout = StampDesign01Binding.bind(incStampLayoutRoot);
                                                                                                                // The nested bind has already succeeded here, so a
                                                                                                                // failure from this point on names an id of this
                                                                                                                // layout again.
                                                                                                                i = R.id.iv_flash_icon;
                                                                                                                ImageView ivFlashIcon = (ImageView) AdLayout.findChildViewById(R.id.iv_flash_icon, view);
                                                                                                                if (ivFlashIcon != null) {
                                                                                                                    i = R.id.iv_rotate_icon;
                                                                                                                    ImageView ivRotateIcon = (ImageView) AdLayout.findChildViewById(R.id.iv_rotate_icon, view);
                                                                                                                    if (ivRotateIcon != null) {
                                                                                                                        i = R.id.iv_template_settings;
                                                                                                                        ImageView ivTemplateSettings = (ImageView) AdLayout.findChildViewById(R.id.iv_template_settings, view);
                                                                                                                        if (ivTemplateSettings != null) {
                                                                                                                            i = R.id.layout_automatic;
                                                                                                                            // The two automatic layouts and the two manual
                                                                                                                            // layouts are checked one after another. Each of the
                                                                                                                            // four is needed before the six discarded checks
                                                                                                                            // below can run.
                                                                                                                            LinearLayout layoutAutomatic = (LinearLayout) AdLayout.findChildViewById(R.id.layout_automatic, view);
                                                                                                                            if (layoutAutomatic != null) {
                                                                                                                                i = R.id.layout_automatic_nodrop;
                                                                                                                                LinearLayout layoutAutomaticNodrop = (LinearLayout) AdLayout.findChildViewById(R.id.layout_automatic_nodrop, view);
                                                                                                                                if (layoutAutomaticNodrop != null) {
                                                                                                                                    i = R.id.layout_manual;
                                                                                                                                    LinearLayout layoutManual = (LinearLayout) AdLayout.findChildViewById(R.id.layout_manual, view);
                                                                                                                                    if (layoutManual != null) {
                                                                                                                                        i = R.id.layout_manual_no_drop;
                                                                                                                                        LinearLayout layoutManualNoDrop = (LinearLayout) AdLayout.findChildViewById(R.id.layout_manual_no_drop, view);
                                                                                                                                        if (layoutManualNoDrop != null) {
                                                                                                                                            // The next six ids, locationLayout through
                                                                                                                                            // permission_tv, are all required but their views
                                                                                                                                            // are thrown away. Of them, only
                                                                                                                                            // main_functional_layout is fetched again later,
                                                                                                                                            // into mainFunctionalLayout.
                                                                                                                                            i = R.id.locationLayout;
                                                                                                                                            if (((RelativeLayout) AdLayout.findChildViewById(R.id.locationLayout, view)) != null) {
                                                                                                                                                i = R.id.main_functional_layout;
                                                                                                                                                // This check is what lets the later findViewById for
                                                                                                                                                // mainFunctionalLayout rely on the id being present
                                                                                                                                                // under the root.
                                                                                                                                                if (((RelativeLayout) AdLayout.findChildViewById(R.id.main_functional_layout, view)) != null) {
                                                                                                                                                    i = R.id.mainlayoutv;
                                                                                                                                                    if (((RelativeLayout) AdLayout.findChildViewById(R.id.mainlayoutv, view)) != null) {
                                                                                                                                                        i = R.id.map_holderv;
                                                                                                                                                        if (((RelativeLayout) AdLayout.findChildViewById(R.id.map_holderv, view)) != null) {
                                                                                                                                                            i = R.id.mapv;
                                                                                                                                                            // mapv must be an ImageView, and map_holderv just
                                                                                                                                                            // above must be a RelativeLayout. Both only gate the
                                                                                                                                                            // rest of the sequence and are not kept.
                                                                                                                                                            if (((ImageView) AdLayout.findChildViewById(R.id.mapv, view)) != null) {
                                                                                                                                                                i = R.id.permission_tv;
                                                                                                                                                                // permission_tv must be a TextView; it is the last
                                                                                                                                                                // of the discarded checks before the kept views
                                                                                                                                                                // resume.
                                                                                                                                                                if (((TextView) AdLayout.findChildViewById(R.id.permission_tv, view)) != null) {
                                                                                                                                                                    i = R.id.photo_control;
                                                                                                                                                                    LinearLayout photoControl = (LinearLayout) AdLayout.findChildViewById(R.id.photo_control, view);
                                                                                                                                                                    if (photoControl != null) {
                                                                                                                                                                        i = R.id.secondAnimTempBtn;
                                                                                                                                                                        LinearLayout secondAnimTempBtn = (LinearLayout) AdLayout.findChildViewById(R.id.secondAnimTempBtn, view);
                                                                                                                                                                        if (secondAnimTempBtn != null) {
                                                                                                                                                                            i = R.id.simpleChronometer;
                                                                                                                                                                            // Named chronometer here but passed into the
                                                                                                                                                                            // constructor slot for simpleChronometer, so a
                                                                                                                                                                            // rename needs care in both places.
                                                                                                                                                                            Chronometer chronometer = (Chronometer) AdLayout.findChildViewById(R.id.simpleChronometer, view);
                                                                                                                                                                            if (chronometer != null) {
                                                                                                                                                                                i = R.id.test_image_view;
                                                                                                                                                                                // test_image_view is checked and discarded here,
                                                                                                                                                                                // then stored after construction into the non-final
                                                                                                                                                                                // testImageView.
                                                                                                                                                                                if (((ImageView) AdLayout.findChildViewById(R.id.test_image_view, view)) != null) {
                                                                                                                                                                                    i = R.id.text_photo;
                                                                                                                                                                                    TextView textPhoto = (TextView) AdLayout.findChildViewById(R.id.text_photo, view);
                                                                                                                                                                                    if (textPhoto != null) {
                                                                                                                                                                                        i = R.id.timer_Text;
                                                                                                                                                                                        // The id timer_Text keeps its capital T, and R.id
                                                                                                                                                                                        // uses that exact spelling.
                                                                                                                                                                                        TextView timerText = (TextView) AdLayout.findChildViewById(R.id.timer_Text, view);
                                                                                                                                                                                        if (timerText != null) {
                                                                                                                                                                                            i = R.id.vide_photo;
                                                                                                                                                                                            // The ids vide_photo and vido_text are used as they
                                                                                                                                                                                            // stand; the field names videPhoto and vidoText
                                                                                                                                                                                            // mirror them.
                                                                                                                                                                                            LinearLayout videPhoto = (LinearLayout) AdLayout.findChildViewById(R.id.vide_photo, view);
                                                                                                                                                                                            if (videPhoto != null) {
                                                                                                                                                                                                i = R.id.video_control;
                                                                                                                                                                                                LinearLayout videoControl = (LinearLayout) AdLayout.findChildViewById(R.id.video_control, view);
                                                                                                                                                                                                if (videoControl != null) {
                                                                                                                                                                                                    i = R.id.vido_text;
                                                                                                                                                                                                    TextView vidoText = (TextView) AdLayout.findChildViewById(R.id.vido_text, view);
                                                                                                                                                                                                    if (vidoText != null) {
                                                                                                                                                                                                        i = R.id.watermark;
                                                                                                                                                                                                        // Both watermark views are cast to RotateLayout at
                                                                                                                                                                                                        // this step, so a type change in the layout surfaces
                                                                                                                                                                                                        // here as ClassCastException.
                                                                                                                                                                                                        RotateLayout watermark = (RotateLayout) AdLayout.findChildViewById(R.id.watermark, view);
                                                                                                                                                                                                        if (watermark != null) {
                                                                                                                                                                                                            i = R.id.watermarkv;
                                                                                                                                                                                                            RotateLayout watermarkv = (RotateLayout) AdLayout.findChildViewById(R.id.watermarkv, view);
                                                                                                                                                                                                            if (watermarkv != null) {
                                                                                                                                                                                                                i = R.id.zoomSeekBar;
                                                                                                                                                                                                                // The seek bar is checked before its wrapper. If
                                                                                                                                                                                                                // both are missing, the error names zoomSeekBar.
                                                                                                                                                                                                                VerticalSeekBar zoomSeekBar = (VerticalSeekBar) AdLayout.findChildViewById(R.id.zoomSeekBar, view);
                                                                                                                                                                                                                if (zoomSeekBar != null) {
                                                                                                                                                                                                                    i = R.id.zoomSeekBarWrap;
                                                                                                                                                                                                                    // The wrapper is the last required id. Only when it
                                                                                                                                                                                                                    // is present does control reach the constructor
                                                                                                                                                                                                                    // call.
                                                                                                                                                                                                                    VerticalSeekBarWrapper zoomSeekBarWrap = (VerticalSeekBarWrapper) AdLayout.findChildViewById(R.id.zoomSeekBarWrap, view);
                                                                                                                                                                                                                    if (zoomSeekBarWrap != null) {
                                                                                                                                                                                                                        // Every required lookup has passed at this point, so
                                                                                                                                                                                                                        // the constructor receives only non-null views, in
                                                                                                                                                                                                                        // field order. The root is cast to ConstraintLayout
                                                                                                                                                                                                                        // only now, after all child lookups, so a root of
                                                                                                                                                                                                                        // another type throws ClassCastException even though
                                                                                                                                                                                                                        // every child was found.
                                                                                                                                                                                                                        FragmentCameraNewBinding binding = new FragmentCameraNewBinding((ConstraintLayout) view, adsView, allowLocBtn, animTempBtn, camera, cameraScreenlayout, captureBtn, collection, framePictureCapAnimation, frameTimer, gpsWaterMark, gridLayout, icBack, icCamSettings, icDropdown, icDropdownM, icGrid, icGridFxf, icGridOff, icGridPhi, icGridTxt, icMap, icZoomin, icZoomout, incStampLayout, ivFlashIcon, ivRotateIcon, ivTemplateSettings, layoutAutomatic, layoutAutomaticNodrop, layoutManual, layoutManualNoDrop, photoControl, secondAnimTempBtn, chronometer, textPhoto, timerText, videPhoto, videoControl, vidoText, watermark, watermarkv, zoomSeekBar, zoomSeekBarWrap);
                                                                                                                                                                                                                        // The post-construction fields use view.findViewById
                                                                                                                                                                                                                        // directly, not AdLayout's helper, and none of these
                                                                                                                                                                                                                        // four results is null-checked before it is stored.
                                                                                                                                                                                                                        binding.dummyImage = view.findViewById(R.id.dummy_image);
                                                                                                                                                                                                                        binding.testImageView = view.findViewById(R.id.test_image_view);
                                                                                                                                                                                                                        binding.mainFunctionalLayout = view.findViewById(R.id.main_functional_layout);
                                                                                                                                                                                                                        // No earlier step covers recording_indicator, so a
                                                                                                                                                                                                                        // layout without that id still binds successfully
                                                                                                                                                                                                                        // and leaves this field null.
                                                                                                                                                                                                                        binding.recordingIndicator = view.findViewById(R.id.recording_indicator);
                                                                                                                                                                                                                        // Returned only from the innermost branch; every
                                                                                                                                                                                                                        // other path through the nested checks ends at the
                                                                                                                                                                                                                        // throw.
                                                                                                                                                                                                                        return binding;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check above returns null, since the nested ifs leave no other way
        // here. getResourceName turns i into the package:type/entry form, so a missing capture_btn
        // gives a message ending in id/capture_btn. The failure is a NullPointerException, so code
        // that catches other exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds a new tree each time it is called. Every failure from bind, whether a missing id or a
     * wrong type, passes straight through to the caller.
     */
    @NonNull
    public static FragmentCameraNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent with attachToRoot false leaves the tree detached, and the root's layout_
        // attributes are not resolved against any parent. The caller must add getRoot() to a
        // container before the views appear.
        return bind(layoutInflater.inflate(R.layout.fragment_camera_new, null, false));
    }
}
