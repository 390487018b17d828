/*
 * Realm model for a task list. Static helpers open a Realm from TikList.realmConfig to fetch lists
 * or count the Item rows whose parent.uuid points at a list, while each instance holds its title,
 * ordering, display and per-list notification settings. Every public getter and setter goes
 * through the realmGet$/realmSet$ accessors, and the sort mode is stored as a string that SortMode
 * converts both ways. Deletion runs in two steps: the items cancel their notifications and are
 * removed in one transaction, then the list's notification channel, keyed by title, and the list
 * itself go in a second.
 */
package com.prirevo.tiklist.logic.models;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.db.RealmLiveData;
import com.prirevo.tiklist.ui.acts.BaseAct;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.com_prirevo_tiklist_logic_models_ListRealmProxyInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.UUID;

/**
 * Implements the generated Realm proxy interface; on a managed instance Realm's proxy subclass
 * supplies the accessors, while on an unmanaged one, such as a freshly constructed or cloned list,
 * they read and write the plain fields below.
 */
public class List extends RealmObject implements com_prirevo_tiklist_logic_models_ListRealmProxyInterface {
    // region Class Constants
    public static final String NOTIFICATION_DURATION = "notificationDuration";
    public static final String HAS_VIBRATE = "hasVibrate";
    public static final String SHOW_NOTIFICATION = "showNotification";

    public static final String SOUND = "sound";
    /**
     * Field names used by the queries below; Realm queries name fields by string, so these must
     * stay equal to the field names or the queries fail at runtime.
     */
    private static final String UUID_PRIMARY = "uuid";
    private static final String ORDER = "order";
    private static final String TITLE = "title";
    private static final String SUBMISSION_DATE = "submission_date";

    // endregion

    // region Members

    @PrimaryKey
    private String uuid;
    /**
     * Also serves as the notification channel id for this list's items, so renaming a list sends
     * later alerts to a different channel.
     */
    private String title;
    private boolean starred;
    /**
     * Holds a SortMode.value() string, not the enum; read back through getSortMode.
     */
    private String sort_mode;
    private boolean showCompleted;
    /**
     * Position key; a new list takes the current maximum plus 10.
     */
    private int order;
    /**
     * Creation time in epoch milliseconds, the sort key for getAll and getLists.
     */
    private long submission_date;

    /**
     * The notification settings are boxed and may be null; each is copied into every xNotification
     * built for this list's items.
     */
    private String sound;
    private Boolean hasVibrate;
    private Long notificationDuration;
    private Boolean showNotification;


    // endregion

    // region Constructors


    public List() {
        // Each new instance gets a fresh random uuid and timestamp, and building one runs a Realm
        // query for the order, so TikList.realmConfig must already be usable.
        realmSet$uuid(UUID.randomUUID().toString());
        realmSet$title("");
        realmSet$starred(false);
        realmSet$sort_mode(List.SortMode.ByDueDateAscending.value());
        realmSet$showCompleted(false);
        // Example: existing orders 10 and 20 give this list 30; with no lists getMaxOrder returns
        // 0, so the first list gets 10.
        realmSet$order(getMaxOrder() + 10);
        realmSet$submission_date(Calendar.getInstance().getTimeInMillis());
        realmSet$sound("");
        realmSet$hasVibrate(true);
        realmSet$notificationDuration(6000L);
        realmSet$showNotification(true);
    }
    // endregion

    // region Enums

    public enum SortMode {
        ByDueDateAscending("byDueDateAscending"),
        ByDueDateDescending("byDueDateDescending"),
        ByAlphabet("byAlphabet"),
        ByStatus("byStatus"),
        ByPriorityAscending("byPriorityAscending"),
        ByPriorityDescending("byPriorityDescending"),
        ByColor("byColor");

        /**
         * The string persisted in sort_mode; the case labels in getSortMode must match these
         * literals exactly.
         */
        String sort;

        SortMode(String sort) {
            this.sort = sort;
        }

        /**
         * Unknown strings fall back to ByDueDateAscending through the default label; a null s
         * throws NullPointerException, as any switch on a null String does.
         */
        public static SortMode getSortMode(String s) {
            switch (s) {
                case "byDueDateAscending":
                default:
                    return ByDueDateAscending;
                case "byDueDateDescending":
                    return ByDueDateDescending;
                case "byAlphabet":
                    return ByAlphabet;
                case "byStatus":
                    return ByStatus;
                case "byPriorityAscending":
                    return ByPriorityAscending;
                case "byPriorityDescending":
                    return ByPriorityDescending;
                case "byColor":
                    return ByColor;
            }
        }

        /**
         * Reads the localized label through BaseAct.context, so that context must be set first; a
         * null sortMode throws NullPointerException.
         */
        public static String getSortModeStr(SortMode sortMode) {
            switch (sortMode) {
                case ByDueDateAscending:
                default:
                    return BaseAct.context.getResources().getString(R.string.e_159_due_to_date);
                case ByDueDateDescending:
                    return BaseAct.context.getResources().getString(R.string.e_163_due_from_date);
                case ByAlphabet:
                    return BaseAct.context.getResources().getString(R.string.e_165_alphabet);
                case ByStatus:
                    return BaseAct.context.getResources().getString(R.string.e_158_status);
                case ByPriorityAscending:
                    return BaseAct.context.getResources().getString(R.string.e_164_priority_to_date);
                case ByPriorityDescending:
                    return BaseAct.context.getResources().getString(R.string.e_164_priority_from_date);
                case ByColor:
                    return BaseAct.context.getResources().getString(R.string.e_571_color);
            }
        }

        public String value() {
            return sort;
        }
    }

    // endregion

    // region Public Methods

    public static RealmResults getAll() {
        // All lists, oldest submission first, loaded synchronously on the calling thread.
        return Realm.getInstance(TikList.realmConfig).where(List.class).sort(SUBMISSION_DATE, Sort.ASCENDING).findAll();
    }

    public static long getCount() {
        return Realm.getInstance(TikList.realmConfig).where(List.class).count();
    }

    public static RealmLiveData<List> getLists() {
        // findAllAsync returns at once and fills in later, so RealmLiveData observers see the
        // lists only after Realm delivers the first load; Realm requires a Looper thread for async
        // queries.
        Realm realm = Realm.getInstance(TikList.realmConfig);
        return new RealmLiveData<>(realm.where(List.class).sort(SUBMISSION_DATE, Sort.ASCENDING).findAllAsync());
    }

    public static List getListById(String uuid) {
        // Primary-key lookup; findFirst yields null when no list has that uuid.
        return Realm.getInstance(TikList.realmConfig).where(List.class).equalTo(UUID_PRIMARY, uuid).findFirst();
    }

    public static List getListByTitle(String title) {
        // Title is not a key, so when several lists share a title only one of them comes back;
        // null when none matches.
        return Realm.getInstance(TikList.realmConfig).where(List.class).equalTo(TITLE, title).findFirst();
    }

    public static long getListUnCompletedItemsCount(String uuid) {
        // Counts items of list uuid that are not flagged isDeleted and whose status equals
        // Item.Status.Pending.value().
        return Realm.getInstance(TikList.realmConfig).where(Item.class)
                .equalTo("parent.uuid", uuid)
                .equalTo("isDeleted", false)
                .equalTo("status", Item.Status.Pending.value()).count();

    }


    /**
     * Both transactions run synchronously on the calling thread; items already flagged isDeleted
     * are left in place.
     */
    public void delete() {
        Realm realm = Realm.getInstance(TikList.realmConfig);

        // The same query runs twice: here, outside a transaction, to cancel alerts while each Item
        // can still be read, and again inside the first transaction to delete.
        RealmQuery q = realm.where(Item.class).equalTo("parent.uuid", getUuid())
                .equalTo("isDeleted", false);

        for (Item item : (Iterable<Item>) q.findAll()) {
            TikList.notificationUtils.cancelNotificationWithSnooze(item);
        }

        // Remove the list's items...
        realm.executeTransaction(r_ -> {
            RealmResults items = q.findAll();

            ArrayList<String> ids = new ArrayList<>();
            // Uuids are collected before deleteAllFromRealm, since deleted rows can no longer be
            // read; null slots are skipped.
            for (int i = 0; i < items.size(); i++) {
                Item item = (Item) items.get(i);

                if (item != null)
                    ids.add(item.getUuid());
            }

            Item.removeFromKalaban(ids);

            items.deleteAllFromRealm();
        });

        // Removing...
        realm.executeTransaction(r -> {
            // The title is read before deleteFromRealm because a deleted managed object can no
            // longer be read.
            TikList.notificationUtils.removeChannelID(getTitle());

            deleteFromRealm();
        });
    }

    /**
     * new List() gives the copy its own uuid and submission_date; every other setting, order
     * included, is copied, so the copy shares the source's position until changed, and it stays
     * unmanaged until saved.
     */
    public List clone() {
        List clone = new List();
        clone.setTitle(realmGet$title());
        clone.setStarred(realmGet$starred());
        clone.setSortMode(getSortMode());
        clone.setShowCompleted(realmGet$showCompleted());
        clone.setOrder(realmGet$order());
        clone.setSound(realmGet$sound());
        clone.setHasVibrate(realmGet$hasVibrate());

        clone.setNotificationDuration(realmGet$notificationDuration());
        clone.setShowNotification(realmGet$showNotification());

        return clone;
    }

    // endregion

    // region Private Methods

    private int getMaxOrder() {
        // max returns null on an empty table, so 0 is used as the base.
        Number max = Realm.getInstance(TikList.realmConfig).where(List.class).max(ORDER);
        if (max != null)
            return max.intValue();
        else
            return 0;
    }


    // endregion

    public long getAllChildrenCount() {
        // Counts this list's items not flagged isDeleted, whatever their group_uuid.
        return Realm.getInstance(TikList.realmConfig).where(Item.class)
                .equalTo("parent.uuid", realmGet$uuid())
                .equalTo("isDeleted", false)
                .count();
    }

    public long getPrimaryChildrenCount() {
        // Same as getAllChildrenCount, limited to items whose group_uuid is the empty string.
        return Realm.getInstance(TikList.realmConfig).where(Item.class)
                .equalTo("parent.uuid", realmGet$uuid())
                .equalTo("group_uuid", "")
                .equalTo("isDeleted", false)
                .count();
    }

    // region Builds
    public Boolean getHasVibrate() {
        // May return null since the field is a boxed Boolean; the constructor sets true.
        return realmGet$hasVibrate();
    }

    public Long getNotificationDuration() {
        return realmGet$notificationDuration();
    }

    public int getOrder() {
        return realmGet$order();
    }

    public Boolean getShowNotification() {
        return realmGet$showNotification();
    }

    public SortMode getSortMode() {
        // An unrecognised stored string reads as ByDueDateAscending; a null one throws.
        return List.SortMode.getSortMode(realmGet$sort_mode());
    }

    public String getSound() {
        return realmGet$sound();
    }

    public long getSubmissiondate() {
        return realmGet$submission_date();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isShowCompleted() {
        return realmGet$showCompleted();
    }

    public boolean isStarred() {
        return realmGet$starred();
    }

    public void setHasVibrate(Boolean hasVibrate) {
        realmSet$hasVibrate(hasVibrate);
    }

    public void setNotificationDuration(Long notificationDuration) {
        realmSet$notificationDuration(notificationDuration);
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public void setShowCompleted(boolean showCompleted) {
        realmSet$showCompleted(showCompleted);
    }

    public void setShowNotification(Boolean showNotification) {
        realmSet$showNotification(showNotification);
    }

    public void setSortMode(SortMode sortMode) {
        // Stores the enum's string; a null sortMode throws NullPointerException.
        realmSet$sort_mode(sortMode.value());
    }

    public void setSound(String sound) {
        realmSet$sound(sound);
    }

    public void setStarred(boolean starred) {
        realmSet$starred(starred);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Compares the stored settings field by field, using Objects.equals for the nullable ones;
     * uuid and submission_date take no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        List list = (List) o;
        return realmGet$starred() == list.realmGet$starred() && realmGet$showCompleted() == list.realmGet$showCompleted() && realmGet$order() == list.realmGet$order() && Objects.equals(realmGet$title(), list.realmGet$title()) && Objects.equals(realmGet$sort_mode(), list.realmGet$sort_mode()) && Objects.equals(realmGet$sound(), list.realmGet$sound()) && Objects.equals(realmGet$hasVibrate(), list.realmGet$hasVibrate()) && Objects.equals(realmGet$notificationDuration(), list.realmGet$notificationDuration()) && Objects.equals(realmGet$showNotification(), list.realmGet$showNotification());
    }

    @Override
    public int hashCode() {
        return Objects.hash(realmGet$uuid(), realmGet$title(), realmGet$starred(), realmGet$sort_mode(), realmGet$showCompleted(), realmGet$order(), realmGet$submission_date(), realmGet$sound(), realmGet$hasVibrate(), realmGet$notificationDuration(), realmGet$showNotification());
    }

    // endregion

    // region Getters & Setters RealmModels


    @Override
    public String realmGet$uuid() {
        // Plain field access; on a managed object Realm's proxy overrides these accessors to go to
        // the database.
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public boolean realmGet$starred() {
        return starred;
    }

    @Override
    public void realmSet$starred(boolean starred) {
        this.starred = starred;
    }

    @Override
    public String realmGet$sort_mode() {
        return sort_mode;
    }

    @Override
    public void realmSet$sort_mode(String sort_mode) {
        this.sort_mode = sort_mode;
    }

    @Override
    public boolean realmGet$showCompleted() {
        return showCompleted;
    }

    @Override
    public void realmSet$showCompleted(boolean showCompleted) {
        this.showCompleted = showCompleted;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public long realmGet$submission_date() {
        return submission_date;
    }

    @Override
    public void realmSet$submission_date(long submission_date) {
        this.submission_date = submission_date;
    }

    @Override
    public String realmGet$sound() {
        return sound;
    }

    @Override
    public void realmSet$sound(String sound) {
        this.sound = sound;
    }

    @Override
    public Boolean realmGet$hasVibrate() {
        return hasVibrate;
    }

    @Override
    public void realmSet$hasVibrate(Boolean hasVibrate) {
        this.hasVibrate = hasVibrate;
    }

    @Override
    public Long realmGet$notificationDuration() {
        return notificationDuration;
    }

    @Override
    public void realmSet$notificationDuration(Long notificationDuration) {
        this.notificationDuration = notificationDuration;
    }

    @Override
    public Boolean realmGet$showNotification() {
        return showNotification;
    }

    @Override
    public void realmSet$showNotification(Boolean showNotification) {
        this.showNotification = showNotification;
    }

    // endregion
}
