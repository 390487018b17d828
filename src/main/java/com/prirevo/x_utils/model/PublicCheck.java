package com.prirevo.x_utils.model;

import C6.g_2;
import C6.m_2;

import android.content.ContentValues;

import v4.c_2;

import v6.a_2;
import v6.b_2;

/**
 * One check row, mapped two ways: to ContentValues through the PublicCheckKt column names, and
 * through the c_2 names on the fields.
 */
public final class PublicCheck {
    /**
     * Every String argument is checked to be non-null; id is the only nullable value, and
     * primitives carry no check.
     */
    public PublicCheck(Integer id, double chkPrice, long chkDueDate, int pyeRecipOrPayer, String pyeInCase, int pyeSpentTo, String chkAccountNo, long chkIssuedDate, String chkDescription, String chkCheckNo, int chkBackNo, int bnkID, String chkBranch, String chkCity, String chkFrontImage, String chkBackImage, String chkColor, String chkCheckMode, String chkState, boolean chkHasNotification, int chkIsDeleted, String chkInquiry, long rowAddedDate) {
        m_2.e(pyeInCase, "pyeInCase");
        m_2.e(chkAccountNo, "chkAccountNo");
        m_2.e(chkDescription, "chkDescription");
        m_2.e(chkCheckNo, "chkCheckNo");
        m_2.e(chkBranch, "chkBranch");
        m_2.e(chkCity, "chkCity");
        m_2.e(chkFrontImage, "chkFrontImage");
        m_2.e(chkBackImage, "chkBackImage");
        m_2.e(chkColor, "chkColor");
        m_2.e(chkCheckMode, "chkCheckMode");
        m_2.e(chkState, "chkState");
        m_2.e(chkInquiry, "chkInquiry");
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
        this.chkIsDeleted = chkIsDeleted;
        this.chkInquiry = chkInquiry;
        this.rowAddedDate = rowAddedDate;
    }

    // Default-arguments constructor: bit 0 of mask leaves id as null
    public PublicCheck(Integer id, double chkPrice, long chkDueDate, int pyeRecipOrPayer, String pyeInCase, int pyeSpentTo, String chkAccountNo, long chkIssuedDate, String chkDescription, String chkCheckNo, int chkBackNo, int bnkID, String chkBranch, String chkCity, String chkFrontImage, String chkBackImage, String chkColor, String chkCheckMode, String chkState, boolean chkHasNotification, int chkIsDeleted, String chkInquiry, long rowAddedDate, int mask, g_2 marker) {
        // Only id can be defaulted; when bit 0 of mask is set the id argument is dropped and null
        // is used. Other mask bits and marker are ignored here.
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

    public final void setBnkID(int bnkID) {
        this.bnkID = bnkID;
    }

    public final void setChkAccountNo(String chkAccountNo) {
        m_2.e(chkAccountNo, "<set-?>");
        this.chkAccountNo = chkAccountNo;
    }

    public final void setChkBackImage(String chkBackImage) {
        m_2.e(chkBackImage, "<set-?>");
        this.chkBackImage = chkBackImage;
    }

    public final void setChkBackNo(int chkBackNo) {
        this.chkBackNo = chkBackNo;
    }

    public final void setChkBranch(String chkBranch) {
        m_2.e(chkBranch, "<set-?>");
        this.chkBranch = chkBranch;
    }

    public final void setChkCheckMode(String chkCheckMode) {
        m_2.e(chkCheckMode, "<set-?>");
        this.chkCheckMode = chkCheckMode;
    }

    public final void setChkCheckNo(String chkCheckNo) {
        m_2.e(chkCheckNo, "<set-?>");
        this.chkCheckNo = chkCheckNo;
    }

    public final void setChkCity(String chkCity) {
        m_2.e(chkCity, "<set-?>");
        this.chkCity = chkCity;
    }

    public final void setChkColor(String chkColor) {
        m_2.e(chkColor, "<set-?>");
        this.chkColor = chkColor;
    }

    public final void setChkDescription(String chkDescription) {
        m_2.e(chkDescription, "<set-?>");
        this.chkDescription = chkDescription;
    }

    public final void setChkDueDate(long chkDueDate) {
        this.chkDueDate = chkDueDate;
    }

    public final void setChkFrontImage(String chkFrontImage) {
        m_2.e(chkFrontImage, "<set-?>");
        this.chkFrontImage = chkFrontImage;
    }

    public final void setChkHasNotification(boolean chkHasNotification) {
        this.chkHasNotification = chkHasNotification;
    }

    public final void setChkInquiry(String chkInquiry) {
        m_2.e(chkInquiry, "<set-?>");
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
        m_2.e(chkState, "<set-?>");
        this.chkState = chkState;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setPyeInCase(String pyeInCase) {
        m_2.e(pyeInCase, "<set-?>");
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
     * Builds the row for writing; every field is always written except id, which is written only
     * when set.
     */
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        Integer num = this.id;
        // A null id leaves the ID column out entirely rather than putting a null, so the row can
        // be inserted without an id of its own.
        if (num != null) {
            // The key is "ID" in capitals while the c_2 name on the field is "id"; the two
            // mappings differ in case here.
            contentValues.put(PublicCheckKt.col_id, Integer.valueOf(num.intValue()));
        }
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
        // Written as a Boolean, not as 0/1 like chkIsDeleted, which is stored as an int.
        contentValues.put(PublicCheckKt.col_chkHasNotification, Boolean.valueOf(this.chkHasNotification));
        contentValues.put(PublicCheckKt.col_chkIsDeleted, Integer.valueOf(this.chkIsDeleted));
        contentValues.put(PublicCheckKt.col_chkInquiry, this.chkInquiry);
        // The column key is "RowAddedDate", capitalised, while the field's c_2 name is
        // "rowAddedDate".
        contentValues.put(PublicCheckKt.col_RowAddedDate, Long.valueOf(this.rowAddedDate));
        return contentValues;
    }

    /**
     * The c_2 names match the field names exactly; changing one changes the name this field is
     * read and written under.
     */
    @c_2("bnkID")
    private int bnkID;
    @c_2("chkAccountNo")
    private String chkAccountNo;
    @c_2("chkBackImage")
    private String chkBackImage;
    @c_2("chkBackNo")
    private int chkBackNo;
    @c_2("chkBranch")
    private String chkBranch;
    @c_2("chkCheckMode")
    private String chkCheckMode;
    @c_2("chkCheckNo")
    private String chkCheckNo;
    @c_2("chkCity")
    private String chkCity;
    @c_2("chkColor")
    private String chkColor;
    @c_2("chkDescription")
    private String chkDescription;
    @c_2("chkDueDate")
    private long chkDueDate;
    @c_2("chkFrontImage")
    private String chkFrontImage;
    @c_2("chkHasNotification")
    private boolean chkHasNotification;
    @c_2("chkInquiry")
    private String chkInquiry;
    @c_2("chkIsDeleted")
    private int chkIsDeleted;
    @c_2("chkIssuedDate")
    private long chkIssuedDate;
    @c_2("chkPrice")
    private double chkPrice;
    @c_2("chkState")
    private String chkState;
    /**
     * id is boxed so that null can mean no id yet; toContentValues depends on that.
     */
    @c_2("id")
    private Integer id;
    @c_2("pyeInCase")
    private String pyeInCase;
    @c_2("pyeRecipOrPayer")
    private int pyeRecipOrPayer;
    @c_2("pyeSpentTo")
    private int pyeSpentTo;
    @c_2("rowAddedDate")
    private long rowAddedDate;

    /**
     * rgb is a packed 0xRRGGBB value without an alpha byte: RED 16711680 is 0xFF0000, GREEN 65280
     * is 0x00FF00, BLUE 255 is 0x0000FF.
     */
    public static enum Color {
        RED(16711680),
        GREEN(65280),
        BLUE(255);

        public static final a_2 getEntries() {
            return entries;
        }
        public final int getRgb() {
            return this.rgb;
        }

        private static final a_2 entries = b_2.a(values());
        private final int rgb;

        Color(int rgb) {
            this.rgb = rgb;
        }

    }

    /**
     * checkModeValue differs from the constant name ("Paid" maps to "PAY"), so compare stored
     * chkCheckMode strings with getCheckModeValue(), not name().
     */
    public static enum CheckMode {
        Paid("PAY"),
        Received("RECEIVE");

        public static final a_2 getEntries() {
            return entries;
        }

        public final String getCheckModeValue() {
            return this.checkModeValue;
        }

        private static final a_2 entries = b_2.a(values());
        private final String checkModeValue;

        CheckMode(String checkModeValue) {
            this.checkModeValue = checkModeValue;
        }

    }

}
