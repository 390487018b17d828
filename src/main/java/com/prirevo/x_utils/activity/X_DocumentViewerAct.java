/*
 * Full-screen viewer that shows one local PDF or image file with a title, a back button and a
 * share button. documentViewerIntent starts it with the extras that handleIntentData reads.
 * onCreate then makes the window white with dark status bar icons, pads for the system bars, finds
 * the views, shows the preview matching the type and fills the title. The file is loaded in
 * initData, either right away or after X_PermissionHelper when the getPermission extra is true.
 * The type read once from the extras decides which preview is shown, how the file is loaded and
 * which share helper the button calls.
 */
package com.prirevo.x_utils.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.ortiz.touchview.TouchImageView;
import com.prirevo.x_utils.R;
import com.prirevo.x_utils.X_PermissionHelper;
import com.prirevo.x_utils.X_Utils;

import java.io.File;
import java.io.IOException;

public class X_DocumentViewerAct extends AppCompatActivity {
    /**
     * Extra keys written by documentViewerIntent and read in handleIntentData.
     */
    public static String TYPE_KEY = "type";
    public static String FILE_PATH_KEY = "file_path";
    public static String TITLE_TEXT_KEY = "title_text";
    public static String APP_NAME_KEY = "app_name_key";
    public static String GET_PERMISSION_KEY = "get_permission_key";
    private Type type;
    private String filePath, titleText, appName;
    private boolean getPermission;
    //view block
    private ImageView backBtn, shareBtn;
    private TextView titleTextView;
    private PDFView pdfPreview;
    private TouchImageView imagePreview;
    //view block

    public enum Type {
        /**
         * The integer codes travel in the Intent and getRawValue maps them back: 1 gives IMAGE,
         * and any value other than 0 or 1 throws.
         */
        PDF(0), IMAGE(1);
        private int type;

        Type(int type) {
            this.type = type;
        }

        public static Type getRawValue(int key) {
            switch (key) {
                case 0:
                    return PDF;
                case 1:
                    return IMAGE;
                default:
                    throw new RuntimeException("invalid type");
            }
        }

        public int getValue() {
            return this.type;
        }
    }

    /**
     * Starts the viewer directly instead of returning an Intent; type is expected to be a code
     * from Type.getValue().
     */
    public static void documentViewerIntent(Context context, int type, String filePath, String titleText, String appName, Boolean getPermission) {
        Intent intent = new Intent(context, X_DocumentViewerAct.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(FILE_PATH_KEY, filePath);
        intent.putExtra(TITLE_TEXT_KEY, titleText);
        intent.putExtra(APP_NAME_KEY, appName);
        intent.putExtra(GET_PERMISSION_KEY, getPermission);
        context.startActivity(intent);
    }

    private void handleIntentData() {
        // The file path and app name are required and a missing key throws; a missing type
        // defaults to IMAGE, and a missing title falls back to a fixed string.
        if (!this.getIntent().hasExtra(FILE_PATH_KEY))
            throw new RuntimeException("did not pass file pass");
        else this.filePath = this.getIntent().getStringExtra(FILE_PATH_KEY);
        if (!this.getIntent().hasExtra(APP_NAME_KEY))
            throw new RuntimeException("did not pass app name");
        else this.appName = this.getIntent().getStringExtra(APP_NAME_KEY);
        // the default title depends on the type, so it is read first
        this.type = Type.getRawValue(this.getIntent().getIntExtra(TYPE_KEY, Type.IMAGE.getValue()));
        if (this.getIntent().hasExtra(TITLE_TEXT_KEY))
            this.titleText = this.getIntent().getStringExtra(TITLE_TEXT_KEY);
        else {
            // Without a title extra, each type gets its own fixed title string.
            switch (this.type) {
                case PDF:
                    this.titleText = "نمایش PDF";
                    break;
                case IMAGE:
                    this.titleText = "نمایش عکس";
                    break;
                default:
                    throw new RuntimeException("invalid type");
            }
        }
        // The key itself is required, so the default true in the lookup does not replace a stored
        // value.
        if (!this.getIntent().hasExtra(GET_PERMISSION_KEY))
            throw new RuntimeException("did not pass get permission boolean");
        else this.getPermission = this.getIntent().getBooleanExtra(GET_PERMISSION_KEY, true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.x_act_document_viewer);

        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setBackgroundColor(Color.WHITE);
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
        // Pads the content by the status and navigation bar insets so the title and preview sit
        // between them. Returning the insets unchanged leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return insets;
        });

        // Order matters: type must be read before handleUi and setData, and init must find the
        // views before handleUi and setData use them.
        this.handleIntentData();
        this.init();
        this.handleUi(type);
        this.setData();

    }

    private void init() {
        ConstraintLayout parentLayout = this.findViewById(R.id.act_document_viewer_parent);
        this.pdfPreview = this.findViewById(R.id.act_document_viewer_pdf_view);
        this.imagePreview = this.findViewById(R.id.act_document_viewer_image_view);
        this.backBtn = this.findViewById(R.id.act_document_viewer_back_btn);
        this.shareBtn = this.findViewById(R.id.act_document_viewer_share);
        this.titleTextView = this.findViewById(R.id.act_document_viewer_title);

        // One listener serves both buttons and tells them apart by view identity; sharing picks
        // its helper from type.
        View.OnClickListener onClickListener = (view) -> {
            if (view.equals(this.backBtn)) this.finish();
            if (view.equals(this.shareBtn)) {
                switch (this.type) {
                    case PDF:
                        X_Utils.Companion.sharePdf(this, this.filePath);
                        break;
                    case IMAGE:
                        X_Utils.Companion.shareImage(this, this.filePath);
                        break;
                    default:
                        throw new RuntimeException("invalid type");
                }
            }
        };
        this.backBtn.setOnClickListener(onClickListener);
        this.shareBtn.setOnClickListener(onClickListener);
    }

    private void setData() {
        this.titleTextView.setText(this.titleText);
        // For both types, these permissions are requested only when getPermission is true, with
        // initData passed as the granted callback; otherwise initData runs at once.
        String[] pdfPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (this.getPermission)
            new X_PermissionHelper(
                    this,
                    getResources().getString(R.string.show_pdf_permission_desc),
                    X_Utils.Companion.generateAlwaysDenyDesc(this, "Storage", this.appName, getResources().getString(R.string.show_pdf_permission_desc)),
                    pdfPermissions,
                    this::initData,
                    null,
                    null,
                    null
            );
        else
            this.initData();

    }

    /**
     * Exactly one preview is visible; the other is GONE, so it takes no space.
     */
    private void handleUi(Type type) {
        switch (type) {
            case PDF:
                this.pdfPreview.setVisibility(View.VISIBLE);
                this.imagePreview.setVisibility(View.GONE);
                break;
            case IMAGE:
                this.pdfPreview.setVisibility(View.GONE);
                this.imagePreview.setVisibility(View.VISIBLE);
                break;
            default:
                throw new RuntimeException("invalid type");
        }
    }

    private void initData() {
        switch (this.type) {
            case PDF:
                File pdfFile = new File(this.filePath);
                try {
                    // createNewFile makes an empty file only when none exists at the path and
                    // leaves an existing file untouched. An IOException is printed and loading
                    // still goes ahead.
                    pdfFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Pages scroll vertically from the first page, each fitted to both width and
                // height, with annotations drawn.
                this.pdfPreview.fromFile(pdfFile)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableAntialiasing(true)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .defaultPage(0)
                        .enableAnnotationRendering(true)
                        .load();
                break;
            case IMAGE:
                try {
                    // Reuses the camera helper so that an image with an EXIF rotation tag shows
                    // upright; any exception is swallowed and leaves the image view unchanged.
                    this.imagePreview.setImageBitmap(X_CameraAct.getPortraitBitmap(new File(this.filePath)));
                } catch (Exception ignore) {
                }
                break;
            default:
                throw new RuntimeException("invalid type");
        }
    }

}
