/*
 * Full-screen camera screen that a caller starts for a result, to take one photo and get back its
 * saved path. Callers build the launch Intent with getIntent; onCreate reads and checks its extras
 * in initFields, asks for the needed permissions, binds the CameraView and wires the capture,
 * switch and flash buttons. A capture writes the picture into the cache directory or a
 * caller-given directory, then returns its absolute path under RETURNED_FILE_PATH with RESULT_OK,
 * while back returns RESULT_CANCELED. getPortraitBitmap and pickImageIntent are static helpers
 * that use no activity state.
 */
package com.prirevo.x_utils.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraListener;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.prirevo.x_utils.R;
import com.prirevo.x_utils.X_PermissionHelper;
import com.prirevo.x_utils.X_Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class X_CameraAct extends AppCompatActivity {

    /**
     * Extra keys shared by getIntent and initFields; a caller building its own Intent must use the
     * same keys, since initFields throws when PICTURE_FORMAT, PICTURE_NAME, APP_NAME or
     * APP_FEATURE_BY_CAMERA is missing.
     */
    public static final String APP_NAME = "appName";
    public static final String APP_FEATURE_BY_CAMERA = "appFeature";
    public static final String RETURNED_FILE_PATH = "filePath";
    public static final String REQUEST_FILE_PATH = "requestFilePath";
    public static final String PICTURE_NAME = "picName";
    public static final String PICTURE_FORMAT = "picFormat";
    public static final String GET_AUDIO_PERMISSION = "audioGetPermission";
    /**
     * Request codes for callers that start this screen or the picker for a result; nothing in this
     * class reads them.
     */
    public static final int CAMERA_ACT_REQUEST_CODE = 999;
    public static final int PICK_IMAGE_REQUEST_CODE = 998;
    CameraView cameraView;
    ImageView cameraCapture;
    ImageView cameraSwitch;
    ImageView cameraFlash;
    /**
     * Permissions requested before each camera action: CAMERA always, plus RECORD_AUDIO and the
     * two external storage permissions depending on the extras.
     */
    private List<String> permissions;
    /**
     * Directory the picture is written into: the cache directory unless REQUEST_FILE_PATH carries
     * a non-null value.
     */
    private String filePath;
    private String picName;
    private String appName;
    private String appFeatureByCamera;
    private boolean getAudioPermission;
    /**
     * Sets both the CameraView output format and the file extension, which is .jpg for JPEG and
     * .png for any other format.
     */
    private PictureFormat picFormat;

    /**
     * Puts every extra that initFields reads; the picFormat enum goes in as a Serializable and is
     * read back with getSerializableExtra. A null requestFilePath keeps the cache directory and
     * leaves the storage permissions out.
     */
    public static Intent getIntent(Context mContext, String picName, String appName, String appFeature, String requestFilePath, boolean getAudioPermission, PictureFormat picFormat) {
        Intent intent = new Intent(mContext, X_CameraAct.class);
        intent.putExtra(PICTURE_NAME, picName);
        intent.putExtra(APP_NAME, appName);
        intent.putExtra(APP_FEATURE_BY_CAMERA, appFeature);
        intent.putExtra(REQUEST_FILE_PATH, requestFilePath);
        intent.putExtra(GET_AUDIO_PERMISSION, getAudioPermission);
        intent.putExtra(PICTURE_FORMAT, picFormat);
        return intent;
    }

    /**
     * Same as the overload above with PictureFormat.JPEG fixed, so the result file ends in .jpg.
     */
    public static Intent getIntent(Context mContext, String picName, String appName, String appFeature, String requestFilePath, boolean getAudioPermission) {
        Intent intent = new Intent(mContext, X_CameraAct.class);
        intent.putExtra(PICTURE_NAME, picName);
        intent.putExtra(APP_NAME, appName);
        intent.putExtra(APP_FEATURE_BY_CAMERA, appFeature);
        intent.putExtra(REQUEST_FILE_PATH, requestFilePath);
        intent.putExtra(GET_AUDIO_PERMISSION, getAudioPermission);
        intent.putExtra(PICTURE_FORMAT, PictureFormat.JPEG);
        return intent;
    }

    /**
     * Decodes the file and returns a copy rotated by its EXIF orientation so it displays upright.
     * For example, a tag of ORIENTATION_ROTATE_90 gives a 90 degree preRotate, and a 4000x3000
     * image comes back as 3000x4000. Only the three rotate tags change the result; any other value
     * leaves rotation at 0 and the matrix as identity.
     */
    public static Bitmap getPortraitBitmap(File file) throws IOException {
        Bitmap bitmap = X_Utils.Companion.convertFileToBitmap(file.getAbsolutePath());

        ExifInterface ei = new ExifInterface(file.getAbsolutePath());
        // The default 1 is the EXIF normal orientation, used when the tag is absent.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

        int rotation = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
        }

        Matrix matrix = new Matrix();
        if (rotation != 0f) {
            matrix.preRotate(rotation);
        }
        // The filter flag applies smoothing when the matrix actually rotates pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Generic picker for any image type. The intent names no component, so the caller launches it,
     * for example with PICK_IMAGE_REQUEST_CODE.
     */
    public static Intent pickImageIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        return intent;
    }

    /**
     * Builds a permission request from the current permissions list, using the feature and app
     * names for its texts. The lambda runs the callback only when it is non-null, so onCreate can
     * pass null just to ask up front. initFields must have run first.
     */
    private void getPermission(PermissionCallBack callback) {
        new X_PermissionHelper(
                this,
                appFeatureByCamera,
                X_Utils.Companion.generateAlwaysDenyDesc(this, "Camera, Storage", appName, appFeatureByCamera),
                permissions.toArray(new String[]{}),
                () -> {
                    if (callback != null) {
                        callback.onGranted();
                    }
                },
                null,
                null,
                null
        );
    }

    /**
     * The icon mirrors the CameraView flash state, so call this after any setFlash.
     */
    private void handleFlashIcon() {
        cameraFlash.setImageResource(cameraView.getFlash() == Flash.ON ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
    }

    private void initComponents() {
        cameraView = findViewById(R.id.act_camera_camera_view);
        // Audio follows the same extra that adds RECORD_AUDIO to permissions.
        cameraView.setAudio(getAudioPermission ? Audio.ON : Audio.OFF);
        cameraCapture = findViewById(R.id.act_camera_capture);
        cameraSwitch = findViewById(R.id.act_camera_switch);
        cameraFlash = findViewById(R.id.act_camera_flash);
        // CameraView ties its own open, close and destroy to this owner's lifecycle.
        cameraView.setLifecycleOwner(this);
        // Relies on initFields having already set picFormat from the extras.
        cameraView.setPictureFormat(picFormat);
        handleFlashIcon();
    }

    private void initFields() {
        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        filePath = getCacheDir().getAbsolutePath();

        Intent intent = getIntent();
        // Each required extra is checked by key presence only, so a key put with a null value
        // passes and leaves its field null.
        if (!intent.hasExtra(PICTURE_FORMAT)) {
            throw new RuntimeException("You should put picture's name with '" + PICTURE_FORMAT + "' key");
        } else {
            picFormat = (PictureFormat) intent.getSerializableExtra(PICTURE_FORMAT);
        }
        if (!intent.hasExtra(PICTURE_NAME)) {
            throw new RuntimeException("You should put picture's name with '" + PICTURE_NAME + "' key");
        } else {
            picName = intent.getStringExtra(PICTURE_NAME);
        }
        if (!intent.hasExtra(APP_NAME)) {
            throw new RuntimeException("You should put app name with '" + APP_NAME + "' key");
        } else {
            appName = intent.getStringExtra(APP_NAME);
        }
        if (!intent.hasExtra(APP_FEATURE_BY_CAMERA)) {
            throw new RuntimeException("You should feature that come with camera with '" + APP_FEATURE_BY_CAMERA + "' key");
        } else {
            appFeatureByCamera = intent.getStringExtra(APP_FEATURE_BY_CAMERA);
        }

        // Optional and false when absent; it also drives the Audio setting in initComponents.
        getAudioPermission = intent.getBooleanExtra(GET_AUDIO_PERMISSION, false);
        if (getAudioPermission) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // The storage permissions are added only for a caller-given path, never for the cache
        // directory.
        if (intent.hasExtra(REQUEST_FILE_PATH))
            if (intent.getStringExtra(REQUEST_FILE_PATH) != null) {
                filePath = intent.getStringExtra(REQUEST_FILE_PATH);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
    }

    private void initListeners() {
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                // The name is picName plus an extension from picFormat; for example, picName photo
                // with PNG gives photo.png inside filePath. A null file in the callback is treated
                // as a failed write.
                result.toFile(new File(filePath, picName + (picFormat == PictureFormat.JPEG ? ".jpg" : ".png")), file -> {
                    if (file != null) {
                        Intent intent = new Intent();
                        intent.putExtra(RETURNED_FILE_PATH, file.getAbsolutePath());
                        // The caller receives the absolute path under RETURNED_FILE_PATH in its
                        // result Intent.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // On failure the activity stays open, so the user can take the picture
                        // again.
                        X_Utils.Companion.customToast(X_CameraAct.this, getResources().getString(R.string.error_try_again), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                    }
                });
            }
        });

        // Each tap asks for permissions again and takes the picture in the callback; the result
        // arrives in onPictureTaken above.
        cameraCapture.setOnClickListener(view -> getPermission(() -> cameraView.takePicture()));

        cameraSwitch.setOnClickListener(view -> getPermission(() -> {
            // Switching to the front camera first turns flash off and refreshes the icon.
            // Switching back keeps flash off, because the flash button only acts on the back
            // camera.
            if (cameraView.getFacing().equals(Facing.FRONT)) {
                cameraView.setFacing(Facing.BACK);
            } else {
                cameraView.setFlash(Flash.OFF);
                cameraView.setFacing(Facing.FRONT);
                handleFlashIcon();
            }
        }));

        cameraFlash.setOnClickListener(view -> {
            // Taps are ignored while the front camera is active.
            if (cameraView.getFacing().equals(Facing.BACK)) {
                cameraView.setFlash(cameraView.getFlash() == Flash.ON ? Flash.OFF : Flash.ON);
                handleFlashIcon();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_act_camera);

        // Order matters: initFields fills the permissions list and picFormat used by getPermission
        // and initComponents, and initListeners needs the views found in initComponents.
        initFields();
        getPermission(null);
        initComponents();
        initListeners();
        // Back always reports RESULT_CANCELED, so the caller can tell it apart from a capture.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera when the activity is destroyed.
        cameraView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera stays closed while the activity is paused and is reopened in onResume.
        cameraView.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.open();
    }

    /**
     * One-method callback that getPermission runs once permissions are granted.
     */
    private interface PermissionCallBack {
        void onGranted();
    }
}
