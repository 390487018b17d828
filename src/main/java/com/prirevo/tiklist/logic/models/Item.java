/*
 * Stores one task as a Realm object and holds the static queries, saving and text helpers the
 * screens use for tasks. Queries open the configured Realm on each call. live() hides tasks marked
 * deleted, but the image, voice and "with deleted" helpers read every task. Saving goes through
 * insertOrUpdate, which can reschedule all reminders afterwards. setRepeat builds the repeat
 * occurrences in memory from the due date and repeat end current at that moment, so those should
 * be set first, and the caller saves getRepeatChildren(). Setters that call notifyPropertyChanged
 * let data-bound views follow the task.
 */
package com.prirevo.tiklist.logic.models;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.db.RealmDataBinding;
import com.prirevo.x_utils.X_Utils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

/**
 * A task of a list. A repeating task gets one child task per later occurrence up to its repeat
 * end, or for a year past its due date without one; the children share the head's uuid as their
 * group_uuid, while the head's own group_uuid stays "". Deleting only marks isDeleted, so undo
 * can bring a task back.
 */
public class Item extends RealmObject implements Observable, RealmDataBinding {

    /**
     * Random UUID from the constructor; setParentItem replaces it, so a copy saved afterwards
     * becomes a new record.
     */
    @PrimaryKey
    private String uuid;
    private String title;
    private String description;
    /**
     * Milliseconds since the epoch; 0 or less means no due date, and the repeat and text helpers
     * skip such a task.
     */
    private long duedate;
    private int status;
    private int priority;
    private int repeat;
    /**
     * Milliseconds; 0 or less means the repeat has no end, see hasRepeatEnd.
     */
    private long repeatEnd;
    /**
     * Either "never" or a count of minutes before the due time, as digits, for example "15".
     */
    private String reminder;
    private int color;
    /**
     * Comma-joined tag names, or null when the task has none; setTags writes it and
     * getTagsArrayList splits it.
     */
    private String tags;
    private RealmList<String> images;
    private RealmList<String> voices;
    private String location;
    /**
     * Soft-delete flag. live() filters on it, so a task marked here disappears from most queries
     * but can be restored by clearing it.
     */
    private boolean isDeleted;
    private List parent;
    /**
     * Empty for a head task. An occurrence holds its head's uuid here, which getGroupUUID and
     * getAllGroupItems use to find the whole group.
     */
    private String group_uuid;
    private String parentItem;
    private String metaData;

    /**
     * Transient, so Realm does not store it; it is created on the first callback registration.
     */
    private transient PropertyChangeRegistry callbacks;
    /**
     * Transient in-memory list built by manageRepeatChildren; it is null until that first runs.
     */
    private transient ArrayList<Item> repeatChildren;

    public Item() {
        // Every new task gets its own uuid, so copies made with new Item() never collide on the
        // primary key.
        uuid = UUID.randomUUID().toString();
        title = "";
        description = "";
        status = Status.Pending.value();
        priority = Priority.Normal.value();
        repeat = Repeat.Never.value();
        reminder = "never";
        color = Tag.NoTag.value();
        images = new RealmList<>();
        voices = new RealmList<>();
        location = "";
        group_uuid = "";
        parentItem = "";
        metaData = "";
    }

    // region Enums

    public enum Status {
        Pending(0), Done(1);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public enum Priority {
        Normal(0), Important(1), Urgent(2);

        private final int value;

        Priority(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Any priority other than Urgent or Important falls to the Normal text.
         */
        public static String getPriorityStr(Priority priority) {
            switch (priority) {
                case Urgent:
                    return NotificationManager.getStringByLocal(R.string.priority_urgent);
                case Important:
                    return NotificationManager.getStringByLocal(R.string.priority_important);
                default:
                    return NotificationManager.getStringByLocal(R.string.priority_normal);
            }
        }
    }

    public enum Repeat {
        /**
         * The second number is the Calendar field each step adds. Never's 0 is never used, because
         * manageRepeatChildren returns before stepping.
         */
        Never(0, 0), Daily(1, Calendar.DAY_OF_YEAR), Weekly(2, Calendar.WEEK_OF_YEAR), Monthly(3, Calendar.MONTH), Yearly(4, Calendar.YEAR);

        private final int value;
        private final int calendarField;

        Repeat(int value, int calendarField) {
            this.value = value;
            this.calendarField = calendarField;
        }

        public int value() {
            return value;
        }
    }

    public enum Tag {
        NoTag(0, "#00000000"), Green(1, "#4CAF50"), Blue(2, "#2196F3"), Gray(3, "#9E9E9E"),
        Orange(4, "#FF9800"), Red(5, "#F44336"), Purple(6, "#9C27B0"), Yellow(7, "#FFC107");

        private final int value;
        private final String color;

        Tag(int value, String color) {
            this.value = value;
            this.color = color;
        }

        public int value() {
            return value;
        }

        public String getColor() {
            return color;
        }

        public static String getTagStr(Tag tag) {
            // Indexed by ordinal, so this array has to stay in the same order as the enum
            // constants; for example, Blue has ordinal 2 and gets R.string.tag_blue.
            int[] names = {R.string.tag_no_tag, R.string.tag_green, R.string.tag_blue, R.string.tag_gray,
                    R.string.tag_orange, R.string.tag_red, R.string.tag_purple, R.string.tag_yellow};
            return NotificationManager.getStringByLocal(names[tag.ordinal()]);
        }
    }

    /** Each enum's value() is its position. */
    private static <E extends Enum<E>> E byValue(E[] values, int value, E fallback) {
        // Out-of-range stored values fall back instead of throwing. For example, a stored priority
        // of 3 against the three Priority constants gives Normal.
        return value >= 0 && value < values.length ? values[value] : fallback;
    }

    /** Told with the item the user chose in the repeat dialog. */
    public interface OnRepeatDialogDone {
        void onDone(Item item);
    }

    // endregion

    // region Queries

    private static Realm realm() {
        // A Realm instance for the app's configuration on every call; queries and transactions
        // below each use the instance returned here.
        return Realm.getInstance(TikList.realmConfig);
    }

    private static RealmQuery<Item> live() {
        // The base for most queries: only tasks not marked deleted.
        return realm().where(Item.class).equalTo("isDeleted", false);
    }

    public static Item getItemById(String uuid) {
        // Looks across deleted tasks too, and returns null when no task has that uuid.
        return realm().where(Item.class).equalTo("uuid", uuid).findFirst();
    }

    /** The tasks of a list, sorted by the list's sort mode; text and tag filters narrow them. */
    public static RealmResults<Item> getAllByListId(String listUuid, List.SortMode sortMode, String stringFilter, ArrayList<String> tags, boolean showCompleted) {
        // Starts with the live tasks of the list; the completed filter is added before the text
        // and tag filters run, so those filters only ever see tasks that pass it.
        RealmQuery<Item> query = live().equalTo("parent.uuid", listUuid);
        if (!showCompleted) query = query.equalTo("status", Status.Pending.value());
        // A null or empty filter counts as no filter; the same holds for the tag list.
        boolean byText = stringFilter != null && !stringFilter.isEmpty();
        boolean byTags = tags != null && !tags.isEmpty();
        // Realm cannot express these text and tag tests, so the tasks are checked in Java. The
        // matching ones are rebuilt as a query of uuid alternatives, which keeps the result
        // sortable and live like the unfiltered case.
        if (byText || byTags) {
            // the matching tasks, by uuid, so the conditions combine with the list's
            RealmQuery<Item> matching = realm().where(Item.class).equalTo("uuid", "");
            String text = byText ? stringFilter.toLowerCase() : "";
            for (Item item : query.findAll()) {
                // Case-insensitive substring match on title or description. For example, "MILK"
                // matches the title "Buy milk".
                boolean textOk = !byText || item.title.toLowerCase().contains(text) || item.description.toLowerCase().contains(text);
                // Every requested tag must be present. Tags [work, home] match a task tagged
                // "work,home,urgent" but not one tagged only "work".
                if (textOk && (!byTags || item.getTagsArrayList().containsAll(tags))) {
                    matching = matching.or().equalTo("uuid", item.uuid);
                }
            }
            // The list and status conditions are not repeated here; they are already met, because
            // only tasks from the first query were added.
            query = matching;
        }
        // Modes not listed below fall to ascending due date.
        switch (sortMode) {
            case ByDueDateDescending:
                return query.sort("duedate", Sort.DESCENDING).findAll();
            case ByAlphabet:
                return query.sort("title", Sort.ASCENDING).findAll();
            case ByStatus:
                return query.sort("status", Sort.ASCENDING).sort("duedate", Sort.ASCENDING).findAll();
            case ByPriorityAscending:
                return query.sort("priority", Sort.ASCENDING).sort("duedate", Sort.ASCENDING).findAll();
            case ByPriorityDescending:
                return query.sort("priority", Sort.DESCENDING).sort("duedate", Sort.ASCENDING).findAll();
            case ByColor:
                return query.sort("color", Sort.ASCENDING).sort("duedate", Sort.ASCENDING).findAll();
            default:
                return query.sort("duedate", Sort.ASCENDING).findAll();
        }
    }

    public static RealmResults<Item> getAllInRealmResults() {
        return live().findAll();
    }

    /**
     * A static field keeps the watched results reachable, so their change listener stays
     * registered after watchForWidget returns.
     */
    private static RealmResults watched;

    /** Every change to the tasks asks the task widget to redraw. */
    @SuppressWarnings("unchecked")
    public static void watchForWidget() {
        // Watches live tasks only, so marking a task deleted is seen as a change to these results.
        watched = getAllInRealmResults();
        watched.addChangeListener(new ItemChangeListener());
    }

    public static java.util.List<Item> getAllInArrayList() {
        // Copies the current results into a plain list, which does not update when tasks change
        // later.
        return new ArrayList<>(live().findAll());
    }

    public static java.util.List<Item> getAllInArrayListWithDeleted() {
        // Includes tasks marked deleted.
        return new ArrayList<>(realm().where(Item.class).findAll());
    }

    public static RealmResults<Item> getAllCompletedItems() {
        // Only live tasks whose status is Done.
        return live().equalTo("status", Status.Done.value()).findAll();
    }

    /** Tasks due from times[0] to times[1], both included. */
    public static RealmResults<Item> getItemsInSpecificPeriod(Long[] times) {
        // times must hold at least two entries: start and end in milliseconds.
        return live().between("duedate", times[0], times[1]).sort("duedate", Sort.ASCENDING).findAll();
    }

    public static ArrayList<Item> getAllHasImage() {
        ArrayList<Item> result = new ArrayList<>();
        // Reads tasks marked deleted as well.
        for (Item item : realm().where(Item.class).findAll()) {
            if (item.images != null && !item.images.isEmpty()) result.add(item);
        }
        return result;
    }

    public static ArrayList<ArrayList<String>> getAllImages() {
        return namesByUse(true);
    }

    public static ArrayList<ArrayList<String>> getAllVoices() {
        return namesByUse(false);
    }

    /** File names used by exactly one task at index 0, by more than one at index 1. */
    private static ArrayList<ArrayList<String>> namesByUse(boolean images) {
        // Counts, for each file name, how many tasks use it.
        HashMap<String, Integer> uses = new HashMap<>();
        for (Item item : realm().where(Item.class).findAll()) {
            RealmList<String> names = images ? item.images : item.voices;
            if (names == null) continue;
            // The set drops repeats within one task. A name listed twice by the same task
            // therefore counts once: used by tasks A and B it counts 2 and goes to index 1, and
            // used only by A it goes to index 0.
            for (String name : new java.util.LinkedHashSet<>(names)) uses.merge(name, 1, Integer::sum);
        }
        ArrayList<ArrayList<String>> result = new ArrayList<>();
        result.add(new ArrayList<>());
        result.add(new ArrayList<>());
        // The order inside each list follows the HashMap iteration and is not defined.
        uses.forEach((name, count) -> result.get(count == 1 ? 0 : 1).add(name));
        return result;
    }

    /** The tags used in a list, each once, in the order first met. */
    public static ArrayList<String> getFilterTags(String listUuid) {
        java.util.LinkedHashSet<String> tags = new java.util.LinkedHashSet<>();
        // Tasks are read in ascending due order, so a tag first appears where its earliest-due
        // task has it.
        for (Item item : live().equalTo("parent.uuid", listUuid).sort("duedate", Sort.ASCENDING).findAll()) {
            tags.addAll(item.getTagsArrayList());
        }
        return new ArrayList<>(tags);
    }

    public static boolean listHasItem(String listUuid) {
        // Uses count() and reads no objects; it is true as soon as one live task belongs to the
        // list.
        return live().equalTo("parent.uuid", listUuid).count() > 0;
    }

    /** Cancels the alarms of tasks about to be deleted, while they can still be read. */
    public static void removeFromKalaban(ArrayList<String> uuids) {
        for (String uuid : uuids) {
            Item item = getItemById(uuid);
            // Unknown uuids are skipped; found tasks, deleted or not, have their notifications and
            // snoozes cancelled.
            if (item != null) TikList.notificationUtils.cancelNotificationWithSnooze(item);
        }
    }

    // endregion

    // region Saving

    /** Saves the task; with needNotification its reminders are scheduled again. */
    public static void insertOrUpdate(Item item, boolean needNotification) {
        // A write transaction that inserts the task or overwrites the stored task with the same
        // uuid.
        realm().executeTransaction(r -> r.insertOrUpdate(item));
        // Reminders are rescheduled only after the transaction has run, so the scheduler reads the
        // saved state.
        if (needNotification) TikList.notificationManager.scheduleAllTaskNotifications();
    }

    public static void insertOrUpdate(Collection<Item> items, boolean needNotification) {
        // One transaction for the whole collection, then at most one reschedule.
        realm().executeTransaction(r -> r.insertOrUpdate(items));
        if (needNotification) TikList.notificationManager.scheduleAllTaskNotifications();
    }

    /** Marks the task deleted; a repeating task takes its later occurrences with it. */
    public void delete() {
        // On a stored task this has to run inside a Realm write transaction, as with any change to
        // a managed object.
        isDeleted = true;
        // Children are found through getAllGroupItems, which works from the head's uuid or this
        // task's group_uuid.
        if (repeat != Repeat.Never.value()) {
            for (Item child : getAllGroupItems()) child.isDeleted = true;
        }
    }

    /**
     * Makes the occurrences of a repeating task, one per repeat step after its due date up to its
     * repeat end, or up to a year past the due date without an end; they are saved with
     * getRepeatChildren().
     */
    public void manageRepeatChildren() {
        // Reset first, so a task switched to Never or without a due date ends up with no children.
        repeatChildren = new ArrayList<>();
        Repeat step = getRepeat();
        if (step == Repeat.Never || duedate <= 0) return;
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(duedate);
        // The one-year horizon, used when the repeat has no end.
        next.add(Calendar.YEAR, 1);
        long end = hasRepeatEnd() ? repeatEnd : next.getTimeInMillis();
        int steps = 1;
        // The same Calendar is reset to the due date before stepping.
        next.setTimeInMillis(duedate);
        // Each occurrence is computed from the due date plus n steps, not from the previous
        // occurrence. For example, Monthly from January 31 gives February 28 or 29, then March 31,
        // instead of drifting to the 28th.
        next.add(step.calendarField, steps);
        // The end is inclusive. Daily with no end from a due date D makes one child for each day
        // up to exactly a year after D, 365 or 366 of them.
        while (next.getTimeInMillis() <= end) {
            Item child = new Item();
            child.title = title;
            child.description = description;
            child.duedate = next.getTimeInMillis();
            child.priority = priority;
            child.color = color;
            child.tags = tags;
            child.reminder = reminder;
            child.location = location;
            child.parent = parent;
            // Links the occurrence to this head. Status, repeat, images and voices are not copied,
            // so the child keeps the constructor's defaults for those.
            child.group_uuid = uuid;
            repeatChildren.add(child);
            // Both stepping lines set steps to n and move the due date forward by n steps.
            next.setTimeInMillis(duedate);
            next.add(step.calendarField, ++steps);
        }
    }

    public ArrayList<Item> getRepeatChildren() {
        // Never null; empty before manageRepeatChildren has run.
        return repeatChildren != null ? repeatChildren : new ArrayList<>();
    }

    /** The other live tasks of this task's repeat group. */
    public ArrayList<Item> getAllGroupItems() {
        // For a head this is its own uuid; for an occurrence it is the head's uuid, so the query
        // returns the same group either way.
        String group = getGroupUUID();
        ArrayList<Item> result = new ArrayList<>();
        // Matches the head itself or any task pointing at it.
        for (Item item : live().equalTo("uuid", group).or().equalTo("group_uuid", group).findAll()) {
            // Leaves out this task, so a caller that needs the whole group adds it back.
            if (!item.isDeleted && !item.uuid.equals(uuid)) result.add(item);
        }
        return result;
    }

    /**
     * Asks whether the choice applies to this task alone or to its whole repeat group. With
     * isRemove the chosen tasks are deleted; either way onDone gets this task or the group's head.
     */
    public Dialog editOrRemoveRepeatItemsDialog(Context context, boolean isRemove, OnRepeatDialogDone onDone) {
        // Confirm applies the choice to the whole group; cancel applies it to this task only.
        return TikList.acceptDialog(context, context.getString(R.string.repeat_dialog_title),
                context.getString(isRemove ? R.string.repeat_dialog_delete_message : R.string.repeat_dialog_edit_message),
                context.getString(R.string.repeat_dialog_only_this), context.getString(R.string.repeat_dialog_all),
                new TikList.AcceptDialogCallBack() {
                    @Override
                    public void onConfirm() {
                        // For an occurrence the head is loaded by group_uuid; if it is gone,
                        // onDone gets this task instead.
                        Item head = isRepeatItem() ? getItemById(group_uuid) : Item.this;
                        if (isRemove) {
                            // The group plus this task, so everything in the repeat is handled.
                            ArrayList<Item> all = getAllGroupItems();
                            all.add(Item.this);
                            // Notifications are cancelled before the deletion commits.
                            for (Item item : all) TikList.notificationUtils.cancelNotificationWithSnooze(item);
                            // Marks every task in the group deleted in one write transaction;
                            // nothing is removed from Realm.
                            realm().executeTransaction(r -> {
                                for (Item item : all) item.isDeleted = true;
                            });
                        }
                        // After a group deletion onDone still receives the head, so the caller can
                        // refresh or undo.
                        if (onDone != null) onDone.onDone(head != null ? head : Item.this);
                    }

                    @Override
                    public void onCancel() {
                        // Only this task is cancelled and marked deleted; the rest of the group is
                        // left as it was.
                        if (isRemove) {
                            TikList.notificationUtils.cancelNotificationWithSnooze(Item.this);
                            realm().executeTransaction(r -> isDeleted = true);
                        }
                        // onDone may be null, and then nothing is called.
                        if (onDone != null) onDone.onDone(Item.this);
                    }
                });
    }

    // endregion

    // region Texts

    /** The due day and time as the list row shows them; "" without a due date. */
    public SpannableString getTaskItemDueDateStr() {
        // No due date gives an empty text, not a date near 1970.
        if (duedate <= 0) return new SpannableString("");
        // The time is rendered for the language chosen in the settings.
        String time = X_Utils.parseHourAndMinuteStr(Settings.getSetting().getLanguage().value(), X_Utils.getHourAndMinute(duedate));
        return new SpannableString(TikList.getDefaultFormattedDateStr(duedate) + " - " + time);
    }

    public String getRepeatStr(Repeat repeat, boolean withRepeatEnd) {
        // Indexed by ordinal, so this array must follow the Repeat order: Never, Daily, Weekly,
        // Monthly, Yearly.
        int[] names = {R.string.repeat_never, R.string.repeat_daily, R.string.repeat_weekly, R.string.repeat_monthly, R.string.repeat_yearly};
        String text = NotificationManager.getStringByLocal(names[repeat.ordinal()]);
        // Adds the end date after a dash only when asked, when the task repeats and when an end is
        // set.
        if (withRepeatEnd && repeat != Repeat.Never && hasRepeatEnd()) {
            text += " - " + TikList.getDefaultFormattedDateStr(repeatEnd);
        }
        return text;
    }

    /** "never", or the minutes before the due time as digits. */
    public static String getReminderFormattedStr(String reminder) {
        // Null is treated like "never".
        if (reminder == null || reminder.equals("never")) return NotificationManager.getStringByLocal(R.string.reminder_never);
        // Any other text must be digits, otherwise parseLong throws NumberFormatException.
        long minutes = Long.parseLong(reminder);
        // "0" means a reminder at the due time itself.
        if (minutes == 0) return NotificationManager.getStringByLocal(R.string.reminder_at_due_time);
        // The minutes are formatted into the localized text, then its digits are converted for the
        // locale.
        return TikList.getLocaledDigits(String.format(NotificationManager.getStringByLocal(R.string.reminder_minutes_before), minutes));
    }

    /** Today at the default due time of the settings. */
    public static long setDefaultTime() {
        // Clears the time of day to local midnight.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The setting is added to midnight's milliseconds, so it is read as an offset in
        // milliseconds from the start of the day.
        return today.getTimeInMillis() + Settings.getSetting().getDefaultDueTime();
    }

    /** Each task as its title, due date and description, for a message. */
    public static String generateShareString(Context context, java.util.List<Item> items) {
        StringBuilder text = new StringBuilder();
        for (Item item : items) {
            // Tasks are separated by a blank line; none comes before the first task.
            if (text.length() > 0) text.append("\n\n");
            text.append("• ").append(item.getTitle());
            // The due line appears only for tasks with a due date.
            if (item.getDueDate() > 0) {
                text.append("\n").append(context.getString(R.string.share_due)).append(" ")
                        .append(item.getTaskItemDueDateStr());
            }
            // The description is added only when it is not empty.
            if (!item.getDescription().isEmpty()) text.append("\n").append(item.getDescription());
        }
        return text.toString();
    }

    // endregion

    // region Getters & Setters

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // BR.title lets bound views of this task refresh the title.
        notifyPropertyChanged(BR.title);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDueDate() {
        return duedate;
    }

    public void setDueDate(long dueDate) {
        // The due date is not fed back into the repeat children; manageRepeatChildren or setRepeat
        // has to run again for them to move.
        this.duedate = dueDate;
        notifyPropertyChanged(BR.dueDate);
    }

    public Status getStatus() {
        // A stored status outside the enum reads as Pending.
        return byValue(Status.values(), status, Status.Pending);
    }

    public void setStatus(Status status) {
        this.status = status.value();
    }

    public Priority getPriority() {
        return byValue(Priority.values(), priority, Priority.Normal);
    }

    public void setPriority(Priority priority) {
        this.priority = priority.value();
        notifyPropertyChanged(BR.priority);
    }

    public Repeat getRepeat() {
        return byValue(Repeat.values(), repeat, Repeat.Never);
    }

    public void setRepeat(Repeat repeat) {
        this.repeat = repeat.value();
        // Rebuilds the children from the current due date and repeat end, so those should be set
        // before this call.
        manageRepeatChildren();
        notifyPropertyChanged(BR.repeat);
    }

    public long getRepeatEnd() {
        return repeatEnd;
    }

    public void setRepeatEnd(long repeatEnd) {
        this.repeatEnd = repeatEnd;
        notifyPropertyChanged(BR.repeatEnd);
    }

    public boolean hasRepeatEnd() {
        // Any end of 0 or less counts as no end.
        return repeatEnd > 0;
    }

    /** An occurrence made from a repeating task. */
    public boolean isRepeatItem() {
        // True only for occurrences; a head keeps group_uuid empty.
        return group_uuid != null && !group_uuid.isEmpty();
    }

    public String getGroupUUID() {
        return isRepeatItem() ? group_uuid : uuid;
    }

    /** Makes this copy a task of its own, done in place of the given repeating task. */
    public void setParentItem(String parentItem) {
        // Points the copy at the given repeating task.
        this.parentItem = parentItem;
        // A new uuid makes insertOrUpdate store a separate task instead of overwriting the one it
        // was copied from.
        this.uuid = UUID.randomUUID().toString();
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
        notifyPropertyChanged(BR.reminder);
    }

    public long getReminderDelay() {
        // Minutes converted to milliseconds. For example, "15" gives 15 × 60 × 1000 = 900000;
        // "never" or null gives 0.
        return reminder == null || reminder.equals("never") ? 0 : Long.parseLong(reminder) * 60 * 1000;
    }

    public Tag getColor() {
        return byValue(Tag.values(), color, Tag.NoTag);
    }

    public void setColor(Tag color) {
        this.color = color.value();
        notifyPropertyChanged(BR.color);
    }

    public String getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        // An empty list is stored as null, and getTags then returns null. A tag containing a comma
        // comes back as two tags when split.
        this.tags = tags.isEmpty() ? null : String.join(",", tags);
    }

    public ArrayList<String> getTagsArrayList() {
        ArrayList<String> result = new ArrayList<>();
        // Empty pieces are skipped, so "a,,b" gives [a, b] and null gives an empty list.
        if (tags != null) for (String tag : tags.split(",")) if (!tag.isEmpty()) result.add(tag);
        return result;
    }

    public RealmList<String> getImages() {
        return images;
    }

    public void setImages(RealmList<String> images) {
        this.images = images;
    }

    public RealmList<String> getVoices() {
        return voices;
    }

    public void setVoices(RealmList<String> voices) {
        this.voices = voices;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List getParent() {
        return parent;
    }

    public void setParent(List parent) {
        this.parent = parent;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    // endregion

    // region Observable

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            // Only the creation of the registry is locked, so two first registrations racing do
            // not make two registries.
            if (callbacks == null) callbacks = new PropertyChangeRegistry();
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing before any add does nothing.
        if (callbacks != null) callbacks.remove(callback);
    }

    private void notifyPropertyChanged(int fieldId) {
        // Does nothing until a callback has been added.
        if (callbacks != null) callbacks.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void notifyChange() {
        // BR._all tells observers that every property may have changed.
        notifyPropertyChanged(BR._all);
    }

    // endregion
}
