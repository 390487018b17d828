/*
 * Drives the app's web jobs against a LocalServer started before each main screen and stopped
 * after it: payment and licences, update offers, the inbox and the other-apps list. Answers come
 * in on other threads, so every check goes through await, which alternates real sleeps with moves
 * of the main looper's clock. The server's data is JSON reachable through server.data, so a test
 * can change it, as with a newer update, or read what the app recorded, as with a message visit,
 * and restart the main screen to make the app ask again.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prirevo.tiklist.R;
import com.prirevo.x_other_apps.X_OtherAppsAct;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_payment3.views.PaymentAct;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The app's web jobs, answered by the local replacement server (stubs/localserver). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class WebServicesTest extends AppScreen {

    private LocalServer server;

    @Override
    @Before
    public void startMainScreen() {
        try {
            // Port 0 lets the server take any free port; IOException is rethrown unchecked, since
            // this method declares no checked exceptions.
            server = LocalServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The server runs before the main screen starts, so its requests at start find it.
        super.startMainScreen();
    }

    @Override
    @After
    public void closeMainScreen() {
        super.closeMainScreen();
        // The server is stopped only after the screen is closed.
        server.stop();
    }

    @Test
    public void premiumButtonOpensThePaymentSheetAndActivateListsTheServersProducts() {
        Activity payment = paymentScreen(R.id.FrgLimitsAndActivationActivateButton);
        await(() -> texts(payment).contains("$4.99"));
        List<String> shown = texts(payment);
        assertTrue(shown.toString(), shown.containsAll(List.of("Lifetime licence", "One year licence")));
        // Both licences from the server must show once a price has come in, and the other licence
        // title must not.
        assertFalse(shown.contains("Myket licence"));
    }

    @Test
    public void aGooglePurchaseEndsUnpaidAndNoLicenceIsValid() {
        Activity payment = paymentScreen(R.id.FrgLimitsAndActivationActivateButton);
        await(() -> find(payment, "$4.99") != null);
        tap(find(payment, "$4.99"));
        String cancelled = act.getString(R.string.user_cancelled_the_purchase_for_google_iap);
        await(() -> find(payment, cancelled) != null);
        // Tapping the price starts the store purchase, which must end with the cancelled message
        // and no valid licence.
        assertFalse(License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION));
    }

    @Test
    public void aDiscountCodeAndARecoveryByPhoneAreRefused() {
        Activity payment = paymentScreen(R.id.FrgLimitsAndActivationActivateButton);
        await(() -> find(payment, "Lifetime licence") != null);
        tap(find(payment, "Lifetime licence"));
        this.<TextView>shownView(payment, R.id.FrgInfoPurchaseModePhoneNumEt).setText("09120000000");
        tap(view(payment, R.id.FrgInfoPurchaseModeActivationBtn));
        tap(shownView(payment, R.id.FrgPaymentOnlineApproachBankContainer));
        this.<TextView>shownView(payment, R.id.FrgPayDiscountInp).setText("SPRING20");
        tap(view(payment, R.id.FrgPayDiscountSubmitPinCode));
        TextInputLayout discount = view(payment, R.id.FrgPayDiscountInpLayout);
        await(() -> discount.getError() != null);
        // The server refuses the code, and the field's error must be the invalid-code text.
        assertEquals(act.getString(R.string.discount_code_is_not_valid), discount.getError().toString());

        Activity recovery = paymentScreen(R.id.FrgLimitsAndActivationAlreadyPurchased);
        this.<TextView>shownView(recovery, R.id.FrgInfoRecoveryModeEd).setText("09120000000");
        tap(view(recovery, R.id.FrgInfoRecoveryModeContinueBtn));
        await(() -> find(recovery, "این سرور جایگزین هیچ مجوزی صادر نمی‌کند") != null);
        // The recovery must show the server's refusal text, keep the PIN group hidden and leave no
        // valid licence.
        assertEquals(View.GONE, view(recovery, R.id.FrgInfoRecoveryPinModeGroup).getVisibility());
        assertFalse(License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION));
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheServersDataHoldsANewerVersion() {
        // The data holds this version for the app's source, and a newer one only for another source.
        for (int i = 0; i < 100; i++) waitAndIdle();
        assertNull(updateTitle());

        JsonObject google = server.data("updates").getAsJsonArray().get(0).getAsJsonObject();
        google.addProperty("version_code", 20000004);
        google.addProperty("version_name", "2.0.4");
        super.closeMainScreen();
        // The first update entry is raised to a newer version code, and the main screen is
        // restarted so the app asks again; the dialog's title must then be the version name.
        super.startMainScreen();
        await(() -> updateTitle() != null);
        assertEquals("2.0.4", updateTitle().getText().toString());
    }

    @Test
    public void theInboxListsTheServersMessageAndRecordsItsVisit() {
        await(() -> view(R.id.actMainInboxNumTv).getVisibility() == View.VISIBLE);
        click(R.id.actMainInboxContainer);
        List<String> inbox = texts(dialog().getWindow().getDecorView());
        assertTrue(inbox.toString(), inbox.contains("Tasks by voice"));
        assertFalse(inbox.contains("New year sale"));
        assertFalse(inbox.contains("Another app's message"));

        tapText("Tasks by voice");
        JsonObject message = server.data("messages").getAsJsonArray().get(0).getAsJsonObject();
        // Opening the message must raise its visit count on the server to 1.
        await(() -> message.get("visits").getAsInt() == 1);
    }

    @Test
    public void otherAppsListsTheServersAppsForTheSource() {
        click(R.id.btmNavSetting);
        tapText(act.getString(R.string.lbl_more_apps));
        Activity otherApps = Robolectric.buildActivity(X_OtherAppsAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        await(() -> texts(otherApps).contains("Notebook"));
        assertTrue(texts(otherApps).contains("Budget"));
        // Only the apps for this source may be listed.
        assertFalse(texts(otherApps).contains("Shop"));
    }

    /** Opens the settings' premium sheet, taps the button and starts the payment screen it asks for. */
    private Activity paymentScreen(int button) {
        click(R.id.btmNavSetting);
        click(R.id.frgSettingKnowMoreBtn);
        click(button);
        // The store waiting step's spinner starts itself again at each end, which Robolectric
        // would run for ever within one idle; paused, frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The payment screen is built from the intent the button started.
        return Robolectric.buildActivity(PaymentAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
    }

    /** The title (the latest version's name) of the shown update dialog, if one shows. */
    private static TextView updateTitle() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.dialog_update_title) != null) return shown.findViewById(R.id.dialog_update_title);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity screen, int id) {
        return (T) screen.findViewById(id);
    }

    /** The view of the payment step shown next, once its fragment has come in. */
    private <T extends View> T shownView(Activity screen, int id) {
        // Waits until the view exists and is shown, its ancestors visible too, so the next payment
        // step has come in.
        await(() -> view(screen, id) != null && view(screen, id).isShown());
        return view(screen, id);
    }

    /** Lets the server's answers come in: waits until done, up to ten seconds. */
    private static void await(BooleanSupplier done) {
        // Up to 500 steps: ten seconds of real time and eight of looper time; the final check
        // repeats the condition and fails with "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) waitAndIdle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void waitAndIdle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Sixteen ms is about one frame; with the choreographer paused, frames come only as this
        // clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static View find(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        // Depth first in child order: a shown TextView's text comes before its children's, and
        // buttons count too, as they are TextViews.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
