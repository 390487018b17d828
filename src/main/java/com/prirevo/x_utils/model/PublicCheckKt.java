/*
 * Column-name constants used as the ContentValues keys in PublicCheck.toContentValues, one per
 * field. Each value equals its field name except the id and row-added-date keys, which differ in
 * capitalisation. The class holds only constants and is never instantiated in the code shown.
 */
package com.prirevo.x_utils.model;

public final class PublicCheckKt {
    
    /**
     * Changing any of these values changes the key under which toContentValues writes that field,
     * and any code reading the row by the old name no longer finds it.
     */
    public static final String col_bnkID = "bnkID";

    public static final String col_chkAccountNo = "chkAccountNo";

    public static final String col_chkBackImage = "chkBackImage";

    public static final String col_chkBackNo = "chkBackNo";

    public static final String col_chkBranch = "chkBranch";

    public static final String col_chkCheckMode = "chkCheckMode";

    public static final String col_chkCheckNo = "chkCheckNo";

    public static final String col_chkCity = "chkCity";

    public static final String col_chkColor = "chkColor";

    public static final String col_chkDescription = "chkDescription";

    public static final String col_chkDueDate = "chkDueDate";

    public static final String col_chkFrontImage = "chkFrontImage";

    public static final String col_chkHasNotification = "chkHasNotification";

    public static final String col_chkInquiry = "chkInquiry";

    public static final String col_chkIsDeleted = "chkIsDeleted";

    public static final String col_chkIssuedDate = "chkIssuedDate";

    public static final String col_chkPrice = "chkPrice";

    public static final String col_chkState = "chkState";

    /**
     * Capitalised "ID", unlike the lower-case "id" used in the SerializedName field name.
     */
    public static final String col_id = "ID";

    public static final String col_pyeInCase = "pyeInCase";

    public static final String col_pyeRecipOrPayer = "pyeRecipOrPayer";

    public static final String col_pyeSpentTo = "pyeSpentTo";

    /**
     * Capital R, unlike the lower-case rowAddedDate field and its SerializedName name. Code that
     * builds keys from field names would not match this one.
     */
    public static final String col_RowAddedDate = "RowAddedDate";


}
