/*
 * Checks the start-up work of the application object under Robolectric: default settings and run
 * count, the media directory, licence validity, removal of media files that no task refers to, and
 * migration of a schema-version-1 database. Each test gets a fresh application, so start-up and
 * initRealm run against only the state that the test itself prepares.
 */
package com.prirevo.tiklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_utils.X_ModulesPh;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class TikListTest {

    @Test
    public void applicationStartsWithDefaultSettingsAndNoLicence() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TikList);
        Settings settings = Settings.getSetting();
        assertNotNull(settings);
        assertEquals(Settings.Language.FA, settings.getLanguage());
        assertEquals(Settings.Calendar.Persian, settings.getCalendar());
        // The run count is stored as text, and it reads one after the single start-up in this
        // test.
        assertEquals("1", X_ModulesPh.Companion.getPref("APP_RUN_COUNT"));
        assertTrue(TikList.appMediaDirectory.isDirectory());
        assertFalse(License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION));
    }

    @Test
    public void aStoredLicenceWhoseExpiryHasPassedIsNotValid() {
        // The stored licence is marked active but its expiry has passed, so the invalid result
        // must come from the expiry and not from the active flag.
        License.Companion.addAndUpdateLicense("{\"id\":7,\"product_id\":\"full_lifetime\",\"app_module\":\"app_activation\","
                + "\"expire_date\":\"2020-01-01T00:00:00\",\"active\":true}");
        // The non-null check separates a licence that is stored but expired from one that was
        // never stored, which is the case the first test covers.
        assertNotNull(License.Companion.getLicense(AppModuleType.APP_ACTIVATION));
        assertFalse(License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION));
    }

    @Test
    public void theStartCleanupKeepsAPictureThatTwoTasksShareAndDropsAnUnusedOne() throws Exception {
        // Both tasks name the same file, so the cleanup must keep a file while any task still
        // refers to it.
        for (String title : new String[]{"Milk", "Eggs"}) {
            Item item = new Item();
            item.setTitle(title);
            item.setImages(new RealmList<>("shared.jpg"));
            Item.insertOrUpdate(item, false);
        }
        File shared = new File(TikList.appMediaDirectory, "shared.jpg");
        File unused = new File(TikList.appMediaDirectory, "unused.jpg");
        assertTrue(shared.createNewFile() && unused.createNewFile());

        // Calling onCreate again reruns the start-up cleanup over the files that now exist.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(shared.exists());
        assertFalse(unused.exists());
    }

    @Test
    public void aVersionOneDatabaseIsMigratedWithDefaults() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "default.realm");
        try (FileWriter out = new FileWriter(file)) {
            out.write("{\"schemaVersion\":1,\"classes\":{"
                    + "\"List\":[{\"uuid\":\"l1\",\"title\":\"Home\",\"sort_mode\":\"byAlphabet\"}],"
                    + "\"Item\":[{\"uuid\":\"i1\",\"title\":\"Milk\",\"parent\":{\"$key\":\"l1\"},\"isDeleted\":false,\"reminder\":\"never\"}]}}");
        }
        // The file is written before initRealm runs, so the setup finds version-1 data to migrate.
        TikList.initRealm(RuntimeEnvironment.getApplication());

        // The version-1 records lack the repeat flag, metadata, sound, notification duration and
        // show-notification fields. The checks below expect the values the migration fills in:
        // false, empty text, empty text, 6000 and true.
        Item item = Item.getItemById("i1");
        assertEquals("Milk", item.getTitle());
        assertFalse(item.isRepeatItem());
        assertEquals("", item.getMetaData());
        List list = item.getParent();
        assertEquals("Home", list.getTitle());
        assertEquals(List.SortMode.ByAlphabet, list.getSortMode());
        assertEquals("", list.getSound());
        assertEquals(Long.valueOf(6000), list.getNotificationDuration());
        assertTrue(list.getShowNotification());
        // The item's parent key points to l1, and that link must survive the migration for the
        // list to count the item as its one primary child.
        assertEquals(1, list.getPrimaryChildrenCount());
    }
}
