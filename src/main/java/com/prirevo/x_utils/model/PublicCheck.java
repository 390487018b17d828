/*
 * Represents a single check record and flattens it into Android ContentValues for a database
 * write. The main constructor stores every argument and rejects null for each String through
 * Kotlin's Intrinsics checks, while id alone is a nullable Integer. A second constructor takes a
 * bit mask and forwards to the first. Setters replace single fields under the same non-null rule
 * for Strings. toContentValues reads the fields as they stand at call time. Two nested enums each
 * carry a fixed payload per constant.
 */
package com.prirevo.x_utils.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * One check row, mapped two ways: to ContentValues through the PublicCheckKt column names, and
 * through the SerializedName names on the fields.
 */
public final class PublicCheck {
    /**
     * The numeric and boolean parameters accept any value, including zero and negatives, and id
     * may be null. All twelve String parameters must be non-null.
     */
    public PublicCheck(Integer id, double chkPrice, long chkDueDate, int pyeRecipOrPayer, String pyeInCase, int pyeSpentTo, String chkAccountNo, long chkIssuedDate, String chkDescription, String chkCheckNo, int chkBackNo, int bnkID, String chkBranch, String chkCity, String chkFrontImage, String chkBackImage, String chkColor, String chkCheckMode, String chkState, boolean chkHasNotification, int chkIsDeleted, String chkInquiry, long rowAddedDate) {
        // These checks run in parameter order before any field is assigned. The exception names
        // the offending parameter; for example, a null chkCity reports "chkCity" and no object is
        // returned.
        Intrinsics.checkNotNullParameter(pyeInCase, "pyeInCase");
        Intrinsics.checkNotNullParameter(chkAccountNo, "chkAccountNo");
        Intrinsics.checkNotNullParameter(chkDescription, "chkDescription");
        Intrinsics.checkNotNullParameter(chkCheckNo, "chkCheckNo");
        Intrinsics.checkNotNullParameter(chkBranch, "chkBranch");
        Intrinsics.checkNotNullParameter(chkCity, "chkCity");
        Intrinsics.checkNotNullParameter(chkFrontImage, "chkFrontImage");
        Intrinsics.checkNotNullParameter(chkBackImage, "chkBackImage");
        Intrinsics.checkNotNullParameter(chkColor, "chkColor");
        Intrinsics.checkNotNullParameter(chkCheckMode, "chkCheckMode");
        Intrinsics.checkNotNullParameter(chkState, "chkState");
        Intrinsics.checkNotNullParameter(chkInquiry, "chkInquiry");
        // id is stored as given. A null id is what makes toContentValues leave out the ID key.
        this.id = id;
        this.chkPrice = chkPrice;
        this.chkDueDate = chkDueDate;
        this.pyeRecipOrPayer = pyeRecipOrPayer;
        this.pyeInCase = pyeInCase;
        this.pyeSpentTo = pyeSpentTo;
        this.chkAccountNo = chkAccountNo;
        this.chkIssuedDate = chkIssuedDate;
        this.chkDescription = chkDescription;
        this.chkCheckNo = chkCheckNo;
        this.chkBackNo = chkBackNo;
        this.bnkID = bnkID;
        this.chkBranch = chkBranch;
        this.chkCity = chkCity;
        this.chkFrontImage = chkFrontImage;
        this.chkBackImage = chkBackImage;
        this.chkColor = chkColor;
        this.chkCheckMode = chkCheckMode;
        this.chkState = chkState;
        this.chkHasNotification = chkHasNotification;
        // chkIsDeleted is a plain int, unlike the boolean chkHasNotification above it, so any
        // integer value is accepted and stored.
        this.chkIsDeleted = chkIsDeleted;
        this.chkInquiry = chkInquiry;
        this.rowAddedDate = rowAddedDate;
    }

    // Default-arguments constructor: bit 0 of mask leaves id as null
    public PublicCheck(Integer id, double chkPrice, long chkDueDate, int pyeRecipOrPayer, String pyeInCase, int pyeSpentTo, String chkAccountNo, long chkIssuedDate, String chkDescription, String chkCheckNo, int chkBackNo, int bnkID, String chkBranch, String chkCity, String chkFrontImage, String chkBackImage, String chkColor, String chkCheckMode, String chkState, boolean chkHasNotification, int chkIsDeleted, String chkInquiry, long rowAddedDate, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 1 and id 7 the stored id is null, and with mask 0 it stays 7. Only
        // bit 0 is tested, so other bits in mask change nothing, and every other argument passes
        // through unchanged.
        this((mask & 1) != 0 ? null : id, chkPrice, chkDueDate, pyeRecipOrPayer, pyeInCase, pyeSpentTo, chkAccountNo, chkIssuedDate, chkDescription, chkCheckNo, chkBackNo, bnkID, chkBranch, chkCity, chkFrontImage, chkBackImage, chkColor, chkCheckMode, chkState, chkHasNotification, chkIsDeleted, chkInquiry, rowAddedDate);
    }

    public final int getBnkID() {
        return this.bnkID;
    }

    public final String getChkAccountNo() {
        return this.chkAccountNo;
    }

    public final String getChkBackImage() {
        return this.chkBackImage;
    }

    public final int getChkBackNo() {
        return this.chkBackNo;
    }

    public final String getChkBranch() {
        return this.chkBranch;
    }

    public final String getChkCheckMode() {
        return this.chkCheckMode;
    }

    public final String getChkCheckNo() {
        return this.chkCheckNo;
    }

    public final String getChkCity() {
        return this.chkCity;
    }

    public final String getChkColor() {
        return this.chkColor;
    }

    public final String getChkDescription() {
        return this.chkDescription;
    }

    public final long getChkDueDate() {
        return this.chkDueDate;
    }

    public final String getChkFrontImage() {
        return this.chkFrontImage;
    }

    public final boolean getChkHasNotification() {
        return this.chkHasNotification;
    }

    public final String getChkInquiry() {
        return this.chkInquiry;
    }

    public final int getChkIsDeleted() {
        return this.chkIsDeleted;
    }

    public final long getChkIssuedDate() {
        return this.chkIssuedDate;
    }

    public final double getChkPrice() {
        return this.chkPrice;
    }

    public final String getChkState() {
        return this.chkState;
    }

    /**
     * May return null, for instance when the object came from the mask constructor with bit 0 set,
     * or after setId(null).
     */
    public final Integer getId() {
        return this.id;
    }

    public final String getPyeInCase() {
        return this.pyeInCase;
    }

    public final int getPyeRecipOrPayer() {
        return this.pyeRecipOrPayer;
    }

    public final int getPyeSpentTo() {
        return this.pyeSpentTo;
    }

    public final long getRowAddedDate() {
        return this.rowAddedDate;
    }

    /**
     * Primitive setters such as this one take any value without checks; only the String setters
     * validate their argument.
     */
    public final void setBnkID(int bnkID) {
        this.bnkID = bnkID;
    }

    /**
     * A null argument throws before assignment, which keeps the non-null rule from the
     * constructor. Every String setter below follows the same pattern and reports the parameter as
     * "<set-?>".
     */
    public final void setChkAccountNo(String chkAccountNo) {
        Intrinsics.checkNotNullParameter(chkAccountNo, "<set-?>");
        this.chkAccountNo = chkAccountNo;
    }

    public final void setChkBackImage(String chkBackImage) {
        Intrinsics.checkNotNullParameter(chkBackImage, "<set-?>");
        this.chkBackImage = chkBackImage;
    }

    public final void setChkBackNo(int chkBackNo) {
        this.chkBackNo = chkBackNo;
    }

    public final void setChkBranch(String chkBranch) {
        Intrinsics.checkNotNullParameter(chkBranch, "<set-?>");
        this.chkBranch = chkBranch;
    }

    public final void setChkCheckMode(String chkCheckMode) {
        Intrinsics.checkNotNullParameter(chkCheckMode, "<set-?>");
        this.chkCheckMode = chkCheckMode;
    }

    public final void setChkCheckNo(String chkCheckNo) {
        Intrinsics.checkNotNullParameter(chkCheckNo, "<set-?>");
        this.chkCheckNo = chkCheckNo;
    }

    public final void setChkCity(String chkCity) {
        Intrinsics.checkNotNullParameter(chkCity, "<set-?>");
        this.chkCity = chkCity;
    }

    public final void setChkColor(String chkColor) {
        Intrinsics.checkNotNullParameter(chkColor, "<set-?>");
        this.chkColor = chkColor;
    }

    public final void setChkDescription(String chkDescription) {
        Intrinsics.checkNotNullParameter(chkDescription, "<set-?>");
        this.chkDescription = chkDescription;
    }

    public final void setChkDueDate(long chkDueDate) {
        this.chkDueDate = chkDueDate;
    }

    public final void setChkFrontImage(String chkFrontImage) {
        Intrinsics.checkNotNullParameter(chkFrontImage, "<set-?>");
        this.chkFrontImage = chkFrontImage;
    }

    public final void setChkHasNotification(boolean chkHasNotification) {
        this.chkHasNotification = chkHasNotification;
    }

    public final void setChkInquiry(String chkInquiry) {
        Intrinsics.checkNotNullParameter(chkInquiry, "<set-?>");
        this.chkInquiry = chkInquiry;
    }

    public final void setChkIsDeleted(int chkIsDeleted) {
        this.chkIsDeleted = chkIsDeleted;
    }

    public final void setChkIssuedDate(long chkIssuedDate) {
        this.chkIssuedDate = chkIssuedDate;
    }

    public final void setChkPrice(double chkPrice) {
        this.chkPrice = chkPrice;
    }

    public final void setChkState(String chkState) {
        Intrinsics.checkNotNullParameter(chkState, "<set-?>");
        this.chkState = chkState;
    }

    /**
     * The only reference setter without a null check. Passing null clears the id, so the next
     * toContentValues call omits the ID key entirely.
     */
    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setPyeInCase(String pyeInCase) {
        Intrinsics.checkNotNullParameter(pyeInCase, "<set-?>");
        this.pyeInCase = pyeInCase;
    }

    public final void setPyeRecipOrPayer(int pyeRecipOrPayer) {
        this.pyeRecipOrPayer = pyeRecipOrPayer;
    }

    public final void setPyeSpentTo(int pyeSpentTo) {
        this.pyeSpentTo = pyeSpentTo;
    }

    public final void setRowAddedDate(long rowAddedDate) {
        this.rowAddedDate = rowAddedDate;
    }

    /**
     * Builds a new ContentValues on each call from the current field values, so later setter calls
     * do not alter a map already returned. Example: a check with a null id yields 22 keys, while
     * id 5 yields 23, with ID mapped to 5.
     */
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        // Reading id into a local once means the null test and the put use the same value.
        Integer num = this.id;
        if (num != null) {
            // The key is "ID" in capitals while the SerializedName name on the field is "id"; the two
            // mappings differ in case here.
            contentValues.put(PublicCheckKt.col_id, Integer.valueOf(num.intValue()));
        }
        // Primitives are boxed so that the matching typed put overload is chosen: chkPrice goes in
        // as a Double, the three dates as Long and the ints as Integer.
        contentValues.put(PublicCheckKt.col_chkPrice, Double.valueOf(this.chkPrice));
        contentValues.put(PublicCheckKt.col_chkDueDate, Long.valueOf(this.chkDueDate));
        contentValues.put(PublicCheckKt.col_pyeRecipOrPayer, Integer.valueOf(this.pyeRecipOrPayer));
        contentValues.put(PublicCheckKt.col_pyeInCase, this.pyeInCase);
        contentValues.put(PublicCheckKt.col_pyeSpentTo, Integer.valueOf(this.pyeSpentTo));
        contentValues.put(PublicCheckKt.col_chkAccountNo, this.chkAccountNo);
        contentValues.put(PublicCheckKt.col_chkIssuedDate, Long.valueOf(this.chkIssuedDate));
        contentValues.put(PublicCheckKt.col_chkDescription, this.chkDescription);
        contentValues.put(PublicCheckKt.col_chkCheckNo, this.chkCheckNo);
        contentValues.put(PublicCheckKt.col_chkBackNo, Integer.valueOf(this.chkBackNo));
        contentValues.put(PublicCheckKt.col_bnkID, Integer.valueOf(this.bnkID));
        contentValues.put(PublicCheckKt.col_chkBranch, this.chkBranch);
        contentValues.put(PublicCheckKt.col_chkCity, this.chkCity);
        contentValues.put(PublicCheckKt.col_chkFrontImage, this.chkFrontImage);
        contentValues.put(PublicCheckKt.col_chkBackImage, this.chkBackImage);
        contentValues.put(PublicCheckKt.col_chkColor, this.chkColor);
        contentValues.put(PublicCheckKt.col_chkCheckMode, this.chkCheckMode);
        contentValues.put(PublicCheckKt.col_chkState, this.chkState);
        // Stored as a Boolean object, while chkIsDeleted on the next line goes in as an Integer.
        // Code that reads the map back must expect these differing types.
        contentValues.put(PublicCheckKt.col_chkHasNotification, Boolean.valueOf(this.chkHasNotification));
        contentValues.put(PublicCheckKt.col_chkIsDeleted, Integer.valueOf(this.chkIsDeleted));
        contentValues.put(PublicCheckKt.col_chkInquiry, this.chkInquiry);
        // The column key is "RowAddedDate", capitalised, while the field's SerializedName name is
        // "rowAddedDate".
        contentValues.put(PublicCheckKt.col_RowAddedDate, Long.valueOf(this.rowAddedDate));
        // The map is handed to the caller, and this object keeps no reference to it.
        return contentValues;
    }

    /**
     * The SerializedName names match the field names exactly; changing one changes the name this field is
     * read and written under.
     */
    @SerializedName("bnkID")
    private int bnkID;
    @SerializedName("chkAccountNo")
    private String chkAccountNo;
    @SerializedName("chkBackImage")
    private String chkBackImage;
    @SerializedName("chkBackNo")
    private int chkBackNo;
    @SerializedName("chkBranch")
    private String chkBranch;
    @SerializedName("chkCheckMode")
    private String chkCheckMode;
    @SerializedName("chkCheckNo")
    private String chkCheckNo;
    @SerializedName("chkCity")
    private String chkCity;
    @SerializedName("chkColor")
    private String chkColor;
    @SerializedName("chkDescription")
    private String chkDescription;
    /**
     * chkDueDate, chkIssuedDate and rowAddedDate are plain longs. This class enforces no unit or
     * range on them and writes them unchanged.
     */
    @SerializedName("chkDueDate")
    private long chkDueDate;
    @SerializedName("chkFrontImage")
    private String chkFrontImage;
    @SerializedName("chkHasNotification")
    private boolean chkHasNotification;
    @SerializedName("chkInquiry")
    private String chkInquiry;
    @SerializedName("chkIsDeleted")
    private int chkIsDeleted;
    @SerializedName("chkIssuedDate")
    private long chkIssuedDate;
    /**
     * Held as a double, so the amount is subject to binary floating-point rounding; it is written
     * unchanged as a Double.
     */
    @SerializedName("chkPrice")
    private double chkPrice;
    @SerializedName("chkState")
    private String chkState;
    /**
     * The only boxed numeric field, so it alone can hold null. The primitive fields beside it
     * always hold a number.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("pyeInCase")
    private String pyeInCase;
    @SerializedName("pyeRecipOrPayer")
    private int pyeRecipOrPayer;
    @SerializedName("pyeSpentTo")
    private int pyeSpentTo;
    @SerializedName("rowAddedDate")
    private long rowAddedDate;

    /**
     * Each constant carries one int, fixed at declaration and read through getRgb. getEntries
     * lists the three constants in declaration order.
     */
    public static enum Color {
        RED(16711680),
        GREEN(65280),
        BLUE(255);

        public static final EnumEntries getEntries() {
            return entries;
        }
        public final int getRgb() {
            return this.rgb;
        }

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        private final int rgb;

        Color(int rgb) {
            this.rgb = rgb;
        }

    }

    /**
     * The constant names and checkModeValue differ (Paid against "PAY"), so name() and
     * getCheckModeValue() give different strings. Nothing in this class ties either one to the
     * chkCheckMode field, which accepts any non-null String.
     */
    public static enum CheckMode {
        Paid("PAY"),
        Received("RECEIVE");

        public static final EnumEntries getEntries() {
            return entries;
        }

        public final String getCheckModeValue() {
            return this.checkModeValue;
        }

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        private final String checkModeValue;

        CheckMode(String checkModeValue) {
            this.checkModeValue = checkModeValue;
        }

    }

}
