/*
 * Shows the user's lists as expandable groups from a view model, together with the last-backup
 * time, an inbox badge, a support shortcut, a premium button and a prompt for exact-alarm
 * permission. onCreateView inflates the binding, asks ListFrgVM to check its data and observes its
 * lists, and onChanged feeds those groups into a lazily created GroupAdapter or shows the empty
 * layout. The static addListDialog and selectListDialog helpers take a context instead of using
 * this fragment's state, so they can be called from other screens. The first creates or renames a
 * list in Realm under a free-version count limit, and the second lets the user pick a stored list
 * and can add one in place. After the first run, onViewCreated may offer the battery-optimisation
 * settings.
 */
package com.prirevo.tiklist.ui.frgments;

import static android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS;
import static android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.persiandate.PersianDate;
import com.prirevo.persiandate.PersianDateFormat;
import com.prirevo.tiklist.PreferenceHelper;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.FrgListsBinding;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.viewmodels.ListFrgVM;
import com.prirevo.tiklist.ui.adapters.SlcListAdapter;
import com.prirevo.tiklist.ui.popups.global.view.GlobalInputDialog;
import com.prirevo.x_inappmessaing.X_InAppMessagingManager;
import com.prirevo.x_payment3.interfaces.PurchaseResult;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Product;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_utils.X_AcceptDialog;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.ExpandableGroup;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own list observer, as the click listener for the add and premium buttons, and as the
 * purchase callback, so a successful purchase hides the premium button.
 */
public class ListsFrg extends Fragment implements Observer<java.util.List<ExpandableGroup>>, View.OnClickListener, PurchaseResult {
    /**
     * Inflated in onCreateView; every view access below goes through it, so methods that touch
     * views rely on onCreateView having run.
     */
    private FrgListsBinding binding;
    /**
     * Captured in onAttach and used for dialogs, system services and the inbox manager from then
     * on.
     */
    private Context context;
    private ListFrgVM listFrgVM;
    /**
     * Created on the first non-empty emission in onChanged and kept in the field, so initRecycler
     * can reattach it when the view is recreated.
     */
    private GroupAdapter listAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_lists, container, false);
        // Holds a numeric timestamp string; the value "0" marks that no backup has been made yet.
        String lastBackupTime = X_ModulesPh.Companion.getPref("BACKUP_LAST_TIME");
        // Both Farsi and Arabic switch the formatted text to Persian digits.
        boolean isFaLanguage = Settings.getSetting().getLanguage() == Settings.Language.FA || Settings.getSetting().getLanguage() == Settings.Language.AR;
        // Formatted before the "0" check, so the preference must parse as a Long even when no
        // backup exists; in that case the result is replaced below.
        String lastBackupFormatTime = new PersianDateFormat("H:i Y/m/d").format(new PersianDate(Long.valueOf(lastBackupTime)));
        // The resource text carries a "#" placeholder that receives the formatted time and date.
        String backupTimeText = getString(R.string.lists_back_up_time_text).replace("#", lastBackupFormatTime);
        if (!lastBackupTime.equals("0")) {
            backupTimeText = isFaLanguage ?
                    X_LanguageHelper.toPersianDigit(backupTimeText)
                    : backupTimeText;
        } else {
            backupTimeText = getString(R.string.home_last_backup_default);
        }
        binding.setLastBackupText(backupTimeText);

        // Scoped to this fragment, so the same ListFrgVM instance is returned for it across
        // configuration changes.
        listFrgVM = new ViewModelProvider(this)
                .get(ListFrgVM.class);

        // Sets the layout manager before any emission can arrive.
        initRecycler();
        // The view model checks its data with the attached context before its list LiveData is
        // observed.
        listFrgVM.checkData(context);
        // Each emission goes to onChanged, with the fragment itself as lifecycle owner.
        listFrgVM.getLists().observe(this, this);

        binding.frgListsEmptyAddBtn.setOnClickListener(this);
        binding.frgListsAddListFabBtn.setOnClickListener(this);
        binding.frgListsPremiumBtn.setOnClickListener(this);

        checkPremiumVersion();

        // Parsed with Integer.parseInt, so a non-numeric stored value throws NumberFormatException
        // here.
        int appRunCount = Integer.parseInt(X_ModulesPh.Companion.getPref("APP_RUN_COUNT"));
        String txUserNumber = X_ModulesPh.Companion.getPref("TX_USER_NUMBER");
        // Built with the hosting activity's intent and the two inbox badge views, so getActivity()
        // must be non-null at this point.
        X_InAppMessagingManager inboxMessageManager = new X_InAppMessagingManager(
                context, txUserNumber
                , License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION)
                , appRunCount, getActivity().getIntent()
                , binding.actMainInboxNumTv, binding.actMainInboxNumSh);

        inboxMessageManager.handelInboxMessageNum();
        binding.actMainInboxContainer.setOnClickListener(v -> {
            inboxMessageManager.showInboxBtmSh();
        });

        binding.actMainChatSupportIc.setOnClickListener(v -> {

            X_Utils.Companion.supportChat(
                    context
                    , X_Utils.CategorySupport.SETTINGS
                    , ""
                    , "");
        });

        // The exact-alarm settings action exists only from Android 12 (API 31), so on older
        // versions a tap does nothing; checkAlarmManagerPermissionBoxVisibility hides the button
        // there anyway.
        binding.frgListsNotificationPermissionBtn.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(new Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Rechecked on every resume, so the box disappears once the user grants exact-alarm
        // permission in system settings and comes back.
        checkAlarmManagerPermissionBoxVisibility();
        super.onResume();
    }

    /**
     * Assigns the adapter only if one already exists from an earlier view; otherwise onChanged
     * creates it on the first non-empty list.
     */
    private void initRecycler() {
        binding.frgListsRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (listAdapter != null) {
            binding.frgListsRecycler.setAdapter(listAdapter);
        }
    }

    /**
     * Returns an input dialog without showing it. The dialog edits the given list, or builds a new
     * List when list is null. On confirm it checks the free limit, then saves the title and the
     * current default sound, vibration and notification duration in one Realm transaction and
     * creates notification channel IDs for the title. Last, it calls the listener when one was
     * given.
     */
    public static Dialog addListDialog(Context context, List list, OnListInsertedListener onListInsertedListener) {

        boolean isEdit = list != null;
        list = !isEdit ? new List() : list;
        // A separate final copy is needed because the lambda below can capture only effectively
        // final variables.
        List finalList = list;
        return new GlobalInputDialog(context, isEdit ?
                context.getResources().getString(R.string.list_setting_edit_list_btn)
                : context.getResources().getString(R.string.lists_add_list_header)
                , context.getString(R.string.lists_add_list_btn),
                isEdit ? list.getTitle() : ""
                , context.getString(R.string.lists_add_label)
                , context.getString(R.string.lists_input_error), text -> {

            // The limit applies only to unmanaged, new lists. For example, with a limit of 5 and 5
            // stored lists, a new sixth list sets limitMode, while renaming an already saved,
            // managed list does not.
            boolean limitMode = false;
            if (List.getCount() >= context.getResources().getInteger(R.integer.app_free_version_limit_list)) {
                if (!finalList.isManaged()) {
                    limitMode = true;
                }
            }

            // Without a valid activation license, the payment screen opens instead and nothing is
            // written.
            if (limitMode && !License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION)) {
                TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, null);

            } else {

                Realm realm = Realm.getInstance(TikList.realmConfig);
                Settings setting = Settings.getSetting();
                // executeTransaction runs the block synchronously and commits it, or cancels it if
                // the block throws.
                realm.executeTransaction(realmTransactions -> {

                    finalList.setTitle(text);
                    // Edits and new lists alike take the current global defaults, so editing a
                    // list resets these three fields to them.
                    finalList.setSound(setting.getSound());
                    finalList.setHasVibrate(setting.getHasVibrate());
                    finalList.setNotificationDuration(setting.getNotificationDuration());

                    // insertOrUpdate inserts a new object or overwrites the stored one with the
                    // same primary key.
                    realmTransactions.insertOrUpdate(finalList);

                    TikList.notificationUtils.createChannelIDs(
                            finalList.getTitle(),
                            true,
                            Color.RED,
                            null
                    );
                });

                // For a new list this passes the same unmanaged object that was written, since
                // insertOrUpdate does not return a managed copy.
                if (onListInsertedListener != null) onListInsertedListener.onInsert(finalList);
            }
        });

    }

    /**
     * Builds a dialog listing every stored list. Picking one dismisses the dialog before the
     * listener runs. The add button opens addListDialog and appends the inserted list to the shown
     * items.
     */
    public static Dialog selectListDialog(Context context, OnListSelectListener listener) {

        Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dlg_select_list);

        ProgressBar progressBar = dialog.findViewById(R.id.slcListProgressBar);
        ConstraintLayout addListBtn = dialog.findViewById(R.id.slcListAddListBtn);
        RecyclerView recycler = dialog.findViewById(R.id.slcListRecycler);

        recycler.setLayoutManager(new LinearLayoutManager(context));

        // Shown and hidden within this same synchronous call, before the caller displays the
        // dialog.
        progressBar.setVisibility(View.VISIBLE);

        RealmResults<List> results = List.getAll();
        // Copied into a mutable ArrayList so new lists can be appended locally without querying
        // Realm again.
        ArrayList<List> listArrayList = new ArrayList<>
                (Arrays.asList(results.toArray(new List[results.size()])));

        SlcListAdapter adapter = new SlcListAdapter(context, listArrayList, list -> {
            dialog.dismiss();
            listener.onSelected(list);
        });

        recycler.setAdapter(adapter);

        addListBtn.setOnClickListener(view -> {
            addListDialog(context, null, list -> {
                listArrayList.add(list);
                // After the append, the new item sits at getItemCount() - 1; for example, 3 lists
                // become 4 and position 3 is reported as inserted.
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
            }).show();
        });

        progressBar.setVisibility(View.GONE);

        return dialog;
    }

    /**
     * Offers the battery-optimisation settings only if all three checks pass: it is not the first
     * run (a run count below 1 returns), the user has not cancelled before, and the app is not
     * already exempt.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int appRunCount = Integer.parseInt(X_ModulesPh.Companion.getPref("APP_RUN_COUNT"));
        if (appRunCount < 1){
            return;
        }

        // Only the cancel callback sets this to "true", so declining stops the prompt for good,
        // while accepting leaves it eligible on the next view creation.
        boolean isShowBatteryOptimisationPers = Boolean.parseBoolean(PreferenceHelper.getSetting("BATTERY_OPTIMISATION_DLG_SHOW"));
        if (isShowBatteryOptimisationPers){
            return;
        }

        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // An app that is already exempt from battery optimisation gets no prompt.
        if (pm.isIgnoringBatteryOptimizations(packageName))
            return;

        X_AcceptDialog.AcceptDialogVoidCallBack dialogCallBack = new X_AcceptDialog.AcceptDialogVoidCallBack() {
            @Override
            public void accept() {
                // If starting the settings screen throws, a toast is shown instead of the
                // exception reaching the caller.
                try {
                    Intent intent = new Intent();
                    intent.setAction(ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    startActivity(intent);

                } catch (Exception e) {
                    X_Utils.customToast(requireActivity(),
                            getString(R.string.inbox_msg_no_core_app),
                            X_Utils.ToastType.NORMAL,
                            X_Utils.ToastGravity.CENTER);
                }
            }

            @Override
            public void cancel() {

                PreferenceHelper.setSetting("BATTERY_OPTIMISATION_DLG_SHOW", "true");
            }
        };

        new X_AcceptDialog(
                context
                , context.getString(R.string.battery_optimisation_dlg_title)
                , context.getString(R.string.battery_optimisation_dlg_desc)
                , context.getString(R.string.battery_optimisation_dlg_ok_text)
                , context.getString(R.string.battery_optimisation_dlg_cancel_text)
                , dialogCallBack
                , false).show();
    }

    /**
     * Hides the premium button while the activation license is valid and shows it otherwise.
     */
    private void checkPremiumVersion() {
        binding.frgListsPremiumBtn.setVisibility(License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION) ?
                View.GONE
                : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Both the empty-state button and the floating add button open a new-list dialog with
            // no insert listener.
            case R.id.frgListsEmptyAddBtn:
            case R.id.frgListsAddListFabBtn:
                addListDialog(context, null, null).show();
                break;
            case R.id.frgListsPremiumBtn:
                TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, this);
                // Visibility is refreshed right after opening payment and again in
                // onPurchaseSuccess.
                checkPremiumVersion();
                break;
        }
    }

    @Override
    public void onPurchaseSuccess(ArrayList<License> arrayList, Product product, boolean b) {
        checkPremiumVersion();
    }

    @Override
    public void onPurchaseFailed(String s) {

    }

    /**
     * A non-empty list hides the empty layout and enables the add button. The first such emission
     * creates the adapter; later ones clear and refill it. An empty emission shows the empty
     * layout and disables the add button without touching the adapter.
     */
    @Override
    public void onChanged(java.util.List<ExpandableGroup> groups) {

        if (groups.size() > 0) {

            binding.frgListsEmptyLayout.setVisibility(View.GONE);
            binding.frgListsAddListFabBtn.setEnabled(true);

            if (listAdapter == null) {

                listAdapter = new GroupAdapter();
                listAdapter.addAll(groups);
                binding.frgListsRecycler.setAdapter(listAdapter);
            } else {

                listAdapter.clear();
                listAdapter.addAll(groups);
                listAdapter.notifyDataSetChanged();
            }
        } else {

            binding.frgListsEmptyLayout.setVisibility(View.VISIBLE);
            binding.frgListsAddListFabBtn.setEnabled(false);
        }
    }

    /**
     * Exact-alarm permission is checked at runtime only from Android 12 (S); on earlier versions
     * the box stays hidden.
     */
    private void checkAlarmManagerPermissionBoxVisibility() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (alarmManager.canScheduleExactAlarms()) {
                binding.frgListsNotificationPermissionBtn.setVisibility(View.GONE);
            } else {
                binding.frgListsNotificationPermissionBtn.setVisibility(View.VISIBLE);
            }
        } else {

            binding.frgListsNotificationPermissionBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Called by addListDialog after a successful save, with the saved list.
     */
    public interface OnListInsertedListener {
        void onInsert(List list);
    }

    /**
     * Called by selectListDialog with the tapped list, after the dialog has been dismissed.
     */
    public interface OnListSelectListener {
        void onSelected(List list);
    }
}
