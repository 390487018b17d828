/*
 * Shows one task in a bottom sheet that opens fully expanded: title and status through data
 * binding, tag chips, a playable voice note, the first image, a static map of the location, and a
 * due date colored by status. The task constructor stores the uuid and the occasional flag in the
 * arguments, and onAttach rebuilds the task from them when the system recreates the sheet.
 * onCreateView inflates the layout and runs initComponent, which routes every click to onClick and
 * fills each section. Writes to the task run in transactions on the realm field. Sharing casts the
 * context to MainAct, and opening popups casts it to AppCompatActivity.
 */
package com.prirevo.tiklist.ui.btm_sh;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.BtmTaskPreviewBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.acts.GoogleMapAct;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_utils.X_PermissionHelper;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.activity.X_CameraAct;
import com.prirevo.x_utils.activity.X_DocumentViewerAct;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;

public class TaskPreviewBtmSh extends BottomSheetDialogFragment implements View.OnClickListener, DialogInterface.OnShowListener, OnMapReadyCallback {
    private Context context;
    private BtmTaskPreviewBinding binding;
    private Realm realm;
    private Item currItem;
    /**
     * First voice file of the task; stays null when the task has no voices.
     */
    private File voiceFile;
    /**
     * Created only when the voice file exists. When it is null the voice controls stay hidden;
     * onDestroyView releases it.
     */
    private MediaPlayer voiceMediaPlayer;
    /**
     * Decides whether the delete button (btmShTaskRemoveImgV) is shown.
     */
    private boolean showDeleteIcon;
    /**
     * Tags the map request from goToMap so onActivityResult can recognise its reply.
     */
    private static final int LOCATION_REQUEST_CODE = 1200;

    /**
     * The framework calls this no-argument constructor when it recreates the fragment; the fields
     * stay null until onAttach restores them.
     */
    public TaskPreviewBtmSh() {
    }

    public TaskPreviewBtmSh(Context context, Item item, boolean occasional) {
        this.context = context;
        this.currItem = item;
        this.showDeleteIcon = occasional;
        realm = Realm.getInstance(TikList.realmConfig);
        Bundle args = new Bundle();
        args.putString("uuid", item.getUuid());
        args.putBoolean("occasional", occasional);
        setArguments(args);
    }

    /**
     * A sheet that the system recreates, after a rotation for example, is made with the empty
     * constructor and gets its task back here from its arguments.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null task means the sheet came from the empty constructor, so context, task, flag and
        // Realm are restored from the arguments.
        if (currItem == null) {
            this.context = context;
            currItem = Item.getItemById(getArguments().getString("uuid"));
            showDeleteIcon = getArguments().getBoolean("occasional");
            realm = Realm.getInstance(TikList.realmConfig);
        }
    }

    /**
     * A null status only repaints the icon; otherwise it writes the new status to the task, so
     * callers wrap it in a Realm transaction.
     */
    private void checkMarkHandler(Item.Status status) {
        if (status != null)
            currItem.setStatus(status);
        binding.itmTaskCheckIcon.setImageResource(
                currItem.getStatus() == Item.Status.Done ?
                        R.drawable.check_circle_icon : R.drawable.circle_icon);
    }

    /**
     * The picked location comes back in onActivityResult under LOCATION_REQUEST_CODE.
     */
    private void goToMap() {
        Intent intent = new Intent(context, GoogleMapAct.class);
        intent.putExtra("location", currItem.getLocation());
        startActivityForResult(intent, LOCATION_REQUEST_CODE);
    }

    private void initComponent() {
        binding.setTask(currItem);
        // onShow then forces the sheet into the expanded state.
        getDialog().setOnShowListener(this);
        setListeners();
        initTags();
        initVoice();
        initImage();
        initMap();
        initDueDateTextColor(currItem);
        // Passing null only paints the check icon for the current status.
        realm.executeTransaction(realm -> checkMarkHandler(null));
    }

    /**
     * Done wins over everything and gives gray. Otherwise a due date earlier than now gives
     * scarlet, e.g. a Pending task due an hour ago. Anything else takes the theme's text_color.
     */
    private void initDueDateTextColor(Item item) {
        if (item.getStatus() == Item.Status.Done)
            binding.itmTaskDueDateText.setTextColor(BaseAct.context.getResources().getColor(R.color.gray));
        else if (Calendar.getInstance().getTimeInMillis() > item.getDueDate())
            binding.itmTaskDueDateText.setTextColor(BaseAct.context.getResources().getColor(R.color.scarlet));
        else {
            // The theme attribute resolves to a resource id, which is then turned into a color.
            TypedValue typedValue = new TypedValue();
            binding.itmTaskDueDateText.getContext().getTheme().resolveAttribute(R.attr.text_color, typedValue, true);
            int color = binding.itmTaskDueDateText.getContext().getResources().getColor(typedValue.resourceId);
            binding.itmTaskDueDateText.setTextColor(color);
        }
    }

    /**
     * Only the first image is previewed. The view is hidden when there are no images, when the
     * file is missing, or when decoding throws.
     */
    private void initImage() {
        if (currItem.getImages().size() > 0) {
            File imageFile = new File(TikList.appMediaDirectory, currItem.getImages().get(0));
            if (imageFile.exists()) {
                binding.btmShTaskPreviewImgV.setVisibility(View.VISIBLE);
                try {
                    binding.btmShTaskPreviewImgV.setImageBitmap(X_CameraAct.getPortraitBitmap(imageFile));
                } catch (Exception e) {
                    binding.btmShTaskPreviewImgV.setVisibility(View.GONE);
                }
            } else
                binding.btmShTaskPreviewImgV.setVisibility(View.GONE);
        } else
            binding.btmShTaskPreviewImgV.setVisibility(View.GONE);
    }

    /**
     * An empty location hides the section. Otherwise a new map fragment replaces whatever sits in
     * the container, so calling this again after a new location does not stack maps; onMapReady
     * positions the camera.
     */
    private void initMap() {
        if (!currItem.getLocation().equals("")) {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(this);
            getChildFragmentManager().beginTransaction().replace(R.id.btmShTaskLocationMap, mapFragment).commit();
            binding.btmShTaskLocation.setVisibility(View.VISIBLE);
        } else
            binding.btmShTaskLocation.setVisibility(View.GONE);
    }

    /**
     * Clears the container first so repeated calls do not duplicate chips, then adds one chip per
     * tag that cannot be clicked or checked.
     */
    private void initTags() {
        if (currItem == null || currItem.getTags() == null || currItem.getTagsArrayList().size() <= 0) {
            return;
        }
        binding.itmTaskTagsContainer.removeAllViews();
        final ArrayList<String> tagsArrayList = currItem.getTagsArrayList();
        binding.itmTaskTagsContainer.setVisibility(tagsArrayList.size() > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < tagsArrayList.size(); i++) {
            final Chip chip = new Chip(context);
            chip.setCheckable(false);
            chip.setClickable(false);
            chip.setCheckedIconVisible(false);
            chip.setText(tagsArrayList.get(i));
            // If setTextAppearance is missing the chip keeps its default text style instead of
            // crashing.
            try {
                chip.setTextAppearance(R.style.tagsTextStyle);
            } catch (NoSuchMethodError e) {
                Log.e("chipsTextStyle: ", "Crashes for unknown reason on api 21 but it alright without text appearance");
            }
            chip.setCloseIconVisible(false);
            chip.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            binding.itmTaskTagsContainer.addView(chip);
        }
    }

    /**
     * Only the first voice file is used; its duration text comes from
     * PopAddTask.parseVoiceDuration.
     */
    private void initVoice() {
        if (currItem.getVoices() != null && currItem.getVoices().size() > 0) {
            voiceFile = new File(TikList.appMediaDirectory, currItem.getVoices().get(0));
            if (voiceFile.exists()) {
                voiceMediaPlayer = new MediaPlayer();
                // When playback ends the button returns to its play icon and the player is reset.
                voiceMediaPlayer.setOnCompletionListener(mediaPlayer -> stopVoice());
                binding.btmShTaskVoiceDurationText.setText(PopAddTask.parseVoiceDuration(voiceFile.getAbsolutePath()));
            }
        }
        binding.btmShTaskVoiceContainer.setVisibility(voiceMediaPlayer == null ? View.GONE : View.VISIBLE);
    }

    /**
     * The data source is set on every play because stopVoice resets the player to the idle state,
     * which drops the previous source.
     */
    private void playVoice() {
        binding.btmShTaskPlayVoiceBtn.setImageResource(R.drawable.ic_voice_pause);
        if (voiceFile != null) {
            try {
                voiceMediaPlayer.setDataSource(voiceFile.getAbsolutePath());
                voiceMediaPlayer.prepare();
                voiceMediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setListeners() {
        binding.itmTaskCheckIconTouchArea.setOnClickListener(this);
        binding.btmShTaskPlayVoiceBtn.setOnClickListener(this);
        binding.btmShTaskShareVoiceBtn.setOnClickListener(this);
        binding.btmShTaskRemoveImgV.setOnClickListener(this);
        binding.btmShTaskSendSms.setOnClickListener(this);
        binding.btmShTaskShare.setOnClickListener(this);
        binding.btmShTaskLocation.setOnClickListener(this);
        binding.btmShTaskPreviewImgV.setOnClickListener(this);
        binding.btmShTaskGoogleMapClickLayer.setOnClickListener(this);
        binding.btmTaskParent.setOnClickListener(this);
    }

    /**
     * Copies the voice into the cache as the task title plus .mp3. It exposes the copy through the
     * FileProvider authority packageName + ".provider" and grants the receiving app read access to
     * that Uri.
     */
    private void shareVoice() {
        File cacheFile = new File(TikList.appCacheDirectory, currItem.getTitle() + ".mp3");
        try {
            X_Utils.Companion.copy(voiceFile, cacheFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cacheFile);
        Intent shareIntent = ShareCompat.IntentBuilder.from((MainAct) context)
                .setType("audio/*")
                .setStream(contentUri)
                .setChooserTitle("share")
                .createChooserIntent();
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(shareIntent);
    }

    /**
     * Reset after stop returns the player to idle so playVoice can set the source again.
     */
    private void stopVoice() {
        binding.btmShTaskPlayVoiceBtn.setImageResource(R.drawable.ic_voice_play);
        voiceMediaPlayer.stop();
        voiceMediaPlayer.reset();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply from the map request changes anything; the new location is saved
        // and the map rebuilt to show it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOCATION_REQUEST_CODE) {
                String location = data.getStringExtra("location");
                realm.executeTransaction(realm -> currItem.setLocation(location));
                initMap();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A one-element list lets generateShareString, which takes many items, build the text for
        // this single task.
        LinkedList<Item> items = new LinkedList<>();
        items.add(currItem);
        switch (view.getId()) {
            // Reachable only when the image view is visible, which initImage allows only when a
            // first image exists.
            case R.id.btmShTaskPreviewImgV: {
                X_DocumentViewerAct.documentViewerIntent(context, X_DocumentViewerAct.Type.IMAGE.getValue(), new File(TikList.appMediaDirectory, currItem.getImages().get(0)).getAbsolutePath(), getString(R.string.task_image_title), getString(R.string.app_name), false);
            }
            break;
            case R.id.btmShTaskPlayVoiceBtn: {
                // The play button is visible only when a player was created, so voiceMediaPlayer
                // is not null here.
                if (voiceMediaPlayer.isPlaying())
                    stopVoice();
                else
                    playVoice();
            }
            break;
            case R.id.btmShTaskShareVoiceBtn: {
                shareVoice();
            }
            break;
            // Tasks without group items get a plain confirm dialog. The notification and snooze
            // are cancelled before the delete, while the task can still be read.
            case R.id.btmShTaskRemoveImgV: {
                if (currItem.getAllGroupItems().isEmpty()) {
                    TikList.acceptDialog(context, context.getString(R.string.task_delete_title), String.format(context.getString(R.string.task_delete_message), currItem.getTitle()),
                            context.getString(R.string.task_delete_cancel), context.getString(R.string.task_delete_confirm), new TikList.AcceptDialogCallBack() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    TikList.notificationUtils.cancelNotificationWithSnooze(currItem);
                                    realm.executeTransaction(realm -> currItem.delete());
                                    dismiss();
                                }
                            }).show();
                } else {
                    // Grouped tasks use the task's own edit-or-remove dialog, and the sheet closes
                    // when its callback fires.
                    currItem.editOrRemoveRepeatItemsDialog(context, true, item -> dismiss()).show();
                }
            }
            break;
            case R.id.btmShTaskSendSms: {
                String share = Item.generateShareString(context, items);
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                // An sms: Uri with no number lets the user pick the recipient, and the body goes
                // in the sms_body extra.
                smsIntent.setData(Uri.parse("sms:"));
                smsIntent.putExtra("sms_body", share);
                context.startActivity(smsIntent);
            }
            break;
            case R.id.btmShTaskShare: {
                X_Utils.Companion.shareText(context, Item.generateShareString(context, items));
            }
            break;
            case R.id.btmShTaskLocation: {
                // Location permissions are requested first; once granted, GoogleMapAct opens
                // without asking for a result, unlike goToMap.
                new X_PermissionHelper(context,
                        context.getResources().getString(R.string.permission_map_location),
                        X_Utils.Companion.generateAlwaysDenyDesc(context, "Location",
                                context.getResources().getString(R.string.permission_app_name),
                                context.getResources().getString(R.string.permission_map_location)),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        () -> {
                            Intent intent = new Intent(context, GoogleMapAct.class);
                            intent.putExtra("location", currItem.getLocation());
                            context.startActivity(intent);
                        }, null,
                        null, null);
            }
            break;
            case R.id.btmShTaskGoogleMapClickLayer: {
                goToMap();
            }
            break;
            case R.id.itmTaskCheckIconTouchArea: {
                // Done turns to Pending and any other status turns to Done; the due date color is
                // then recomputed for the new status.
                realm.executeTransaction(realm -> checkMarkHandler(currItem.getStatus() == Item.Status.Done ? Item.Status.Pending : Item.Status.Done));
                initDueDateTextColor(currItem);
            }
            break;
            case R.id.btmTaskParent: {
                // Editing is allowed when the activation license is valid or the task does not
                // repeat; otherwise the payment screen opens. The sheet closes in both cases.
                if (License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION) || !currItem.isRepeatItem())
                    new PopAddTask(context, currItem.getParent(), currItem, false, currItem.getDueDate(), null)
                            .show(((AppCompatActivity) context).getSupportFragmentManager(), "AddTask");
                else
                    TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, null);
                dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The navigation bar is styled with the theme's text_color resource.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.text_color, typedValue, true);
        X_Utils.Companion.setWhiteNavigationBar(dialog, context, typedValue.resourceId);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the stored context and no parent, because the fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.btm_task_preview, null, false);
        initComponent();
        binding.itmTaskDueDateText.setTypeface(BaseAct.font);
        binding.btmShTaskRemoveImgV.setVisibility(showDeleteIcon ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing frees the player's native resources; nulling it stops later code from reusing
        // a released player.
        if (voiceMediaPlayer != null) {
            voiceMediaPlayer.release();
            voiceMediaPlayer = null;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The location is stored as "lat,lng", e.g. "35.7,51.4" becomes LatLng(35.7, 51.4) at zoom
        // 16. Gestures are off so the map stays a fixed preview and taps reach the click layer.
        String[] location = currItem.getLocation().split(",");
        float zoomLevel = 16.0f;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(location[0]), Double.parseDouble(location[1])), zoomLevel));
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Forcing STATE_EXPANDED shows the whole preview at once instead of the default partly
        // opened sheet.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
