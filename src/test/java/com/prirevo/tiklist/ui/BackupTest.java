/*
 * Drives the Drive backup screens from the Settings tab under Robolectric: a manual backup
 * followed by a restore, the refusal without a licence, and automatic backups on resume kept to
 * the chosen maximum. backupScreen builds the backup activity from the intent the main screen
 * started and feeds it a sign-in result. Drive calls finish on worker threads, so await polls
 * while it advances the main looper. After each test, signOut clears the sign-in client and the
 * static Drive helper, so no account carries into the next test.
 */
package com.prirevo.tiklist.ui;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.backup_manager.GoogleDriveBackupActivity;
import com.prirevo.tiklist.backup_manager.RecoveryActivity;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.x_backup_manager.X_BackupManager;
import com.prirevo.x_backup_manager.X_GoogleServices;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg;
import com.prirevo.x_utils.X_ModulesPh;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Google Drive backup, from Settings: by hand, restore, and automatic on resume. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest extends AppScreen {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;

    @After
    public void signOut() {
        // JUnit runs a subclass's @After before the inherited closeMainScreen, so act still refers
        // to a live screen here.
        GoogleSignIn.getClient(act, null).signOut();
        // The helper is static, so without this the next test would start with this test's Drive
        // connection.
        X_GoogleServices.driveServiceHelper = null;
    }

    /** What the Play purchase stores when it goes through (GoogleClient.submitPurchase). */
    private static void buyLicence() {
        // Only the product id is set. The licensed tests below depend on this being enough for
        // backups to go ahead, in contrast to the unlicensed test.
        License licence = new License();
        licence.setProductID("full_lifetime");
        License.Companion.addAndUpdateLicense(licence);
    }

    /** Lets the Drive calls (on worker threads) and what they post to the main thread run until done. */
    private static void await(BooleanSupplier done) {
        // Up to 300 rounds, each with 20 ms of real sleep for the worker threads and 100 ms of
        // looper time for the work they post, which is at most 6 s of real waiting. The final
        // assert fails the test if the condition never became true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turning the interruption into an assertion error fails the test instead of
                // carrying on with an unfinished wait.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Settings → Google account, signed in with the sign-in screen's answer. */
    private GoogleDriveBackupActivity backupScreen() {
        click(R.id.btmNavSetting);
        click(R.id.frgSettingGoogleAccountContainer);
        // The main screen only records the intent it started, so the backup activity is built from
        // that intent by hand.
        GoogleDriveBackupActivity screen = Robolectric.buildActivity(GoogleDriveBackupActivity.class,
                shadowOf(act).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        // The sign-in request is answered directly with RESULT_OK and an email extra, so no real
        // sign-in screen runs.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("email", "me@mail.example"));
        idle();
        return screen;
    }

    private static void backUpNow(GoogleDriveBackupActivity screen) {
        tap(screen.findViewById(R.id.actGoogleDriveBackupManualBackupContainer));
        // A manual backup counts as finished once the progress value is back to null.
        await(() -> X_BackupManager.backupProgress.getValue() == null);
    }

    /** The names of the backups on Drive, as the app lists them. */
    private java.util.List<String> backups() {
        Task<FileList> files = X_GoogleServices.driveServiceHelper.queryFiles(act);
        // isComplete is polled before getResult, because getResult throws on a Task that is still
        // running.
        await(files::isComplete);
        return files.getResult().getFiles().stream().map(File::getName).collect(Collectors.toList());
    }

    @Test
    public void aBackupRestoredBringsBackADeletedTask() {
        buyLicence();
        List home = storedList("Home");
        Item milk = new Item();
        milk.setTitle("Milk");
        milk.setParent(home);
        Item.insertOrUpdate(milk, false);
        GoogleDriveBackupActivity screen = backupScreen();
        backUpNow(screen);

        // The task is deleted after the backup, so only the restore can bring it back.
        Realm.getInstance(TikList.realmConfig).executeTransaction(r -> Item.getItemById(milk.getUuid()).delete());
        assertEquals(0, home.getPrimaryChildrenCount());
        tap(screen.findViewById(R.id.actGoogleDriveBackupRecoveryTextContainer));
        // the sign-in screen, started before, stays in the started list: wait for the backups' list on top
        await(() -> shadowOf(screen).peekNextStartedActivity() != null && shadowOf(screen).peekNextStartedActivity().hasExtra("metadataArrayList"));
        // The recovery list screen is built from the intent that carries the backups' metadata.
        RecoveryActivity list = Robolectric.buildActivity(RecoveryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        tap(list.findViewById(R.id.item_recovery_meta_data_name));
        // Tapping the backup's name brings up the restore choice, and the Recovery text is then
        // found among the visible text views.
        tapText(act.getString(R.string.recovery));
        // The progress text is read straight after the tap, before any waiting, while the restore
        // is still under way.
        assertEquals(act.getString(R.string.recovery_in_progress), ((TextView) dialog().findViewById(R.id.pop_google_drive_progress_text)).getText().toString());
        await(() -> dialog().findViewById(R.id.dialogCompleteMessage) != null);
        assertEquals(act.getString(R.string.message_recovery_success), ((TextView) dialog().findViewById(R.id.dialogCompleteMessage)).getText().toString());

        TikList.initRealm(RuntimeEnvironment.getApplication()); // the app starts again on the restored data
        // The list is looked up again after the reinitialisation, and the restored data counts
        // Milk once more as Home's one primary child.
        assertEquals(1, List.getListById(home.getUuid()).getPrimaryChildrenCount());
    }

    @Test
    public void withoutALicenceTheBackupIsRefused() {
        GoogleDriveBackupActivity screen = backupScreen();
        // No licence was bought in this test, so the tap opens the limits dialog instead of
        // starting a backup.
        tap(screen.findViewById(R.id.actGoogleDriveBackupManualBackupContainer));
        assertTrue(dialog() instanceof LimitsAndActivationFrg && dialog().isShowing());
        // Progress stays null and Drive lists no backups, which shows that nothing was uploaded.
        assertNull(X_BackupManager.backupProgress.getValue());
        assertTrue(backups().isEmpty());
    }

    @Test
    public void automaticBackupsKeepTheSetCount() {
        buyLicence();
        GoogleDriveBackupActivity screen = backupScreen();
        assertTrue(((CompoundButton) screen.findViewById(R.id.actGoogleDriveBackupAutomaticBackupSwitch)).isChecked()); // on at first
        tap(screen.findViewById(R.id.actGoogleDriveBackupPeriodBackupContainer));
        // A daily period and a maximum of one backup are chosen in their dialogs. click looks in
        // the showing dialog first, so it finds these buttons.
        click(R.id.dialogBackupPeriod_dailyBtn);
        tap(screen.findViewById(R.id.actGoogleDriveBackupMaximumBackupsContainer));
        click(R.id.popMaximum_oneBtn);
        // The backup screen is closed, so the automatic backups start from the main screen's
        // resume.
        screen.finish();

        for (int backup = 0; backup < 2; backup++) { // two returns to the app, each a day after the last backup
            // The last backup time is set to one day and one second ago, so each resume finds a
            // backup due.
            long dayAgo = System.currentTimeMillis() - DAY - 1000;
            X_ModulesPh.Companion.savePref("BACKUP_LAST_TIME", String.valueOf(dayAgo));
            // A pause followed by a resume of the main screen triggers the automatic check. The
            // wait ends once the stored last time has moved past dayAgo, which shows a backup ran.
            getInstrumentation().callActivityOnPause(act);
            getInstrumentation().callActivityOnResume(act);
            await(() -> Long.parseLong(X_ModulesPh.Companion.getPref("BACKUP_LAST_TIME")) > dayAgo);
        }
        // Two automatic backups ran, but with the maximum set to one only one remains on Drive,
        // and its name carries the automatic marker.
        await(() -> backups().size() == 1);
        assertTrue(backups().get(0).contains("_AUTO_android.Tik"));
    }
}
