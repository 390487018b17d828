/*
 * Lists four app stores, each holding a lowercase id string and a Persian name, and looks up a
 * store's name from Android string resources. The static getNameWithLocale forwards to the
 * Companion instance, whose switch picks one resource for each constant.
 */
package com.prirevo.x_payment3.models.enums;

import android.content.Context;

import com.prirevo.x_payment3.R;

import kotlin.NoWhenBranchMatchedException;

public enum Store {
    GooglePlay("google", "گوگل"),
    Bazaar("bazaar", "بازار"),
    Myket("myket", "مایکت"),
    CharKhoone("charkhoone", "چارخونه"),
    ;

    public static final Companion Companion = new Companion();

    /**
     * These fields are mutable even though each enum constant is a single shared instance, so a
     * setter call changes the value for every user of that constant for the rest of the process.
     */
    private String idStr;
    private String nameFa;

    Store(String idStr, String nameFa) {
        this.idStr = idStr;
        this.nameFa = nameFa;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public String getNameFa() {
        return nameFa;
    }

    public void setNameFa(String nameFa) {
        this.nameFa = nameFa;
    }

    /**
     * For Kotlin callers, which can't reach the Companion field past the nested class of the same
     * name.
     */
    public static String getNameWithLocale(Context context, Store targetStore) {
        return Companion.getNameWithLocale(context, targetStore);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the name from the context's string resources, so the result follows the current
         * locale instead of nameFa; a null targetStore makes the switch throw
         * NullPointerException.
         */
        public String getNameWithLocale(Context context, Store targetStore) {
            String nameFa;
            switch (targetStore) {
                case GooglePlay:
                    nameFa = context.getString(R.string.google_play);
                    break;
                case Bazaar:
                    nameFa = context.getString(R.string.bazaar);
                    break;
                case Myket:
                    nameFa = context.getString(R.string.myket);
                    break;
                case CharKhoone:
                    nameFa = context.getString(R.string.charkhoone);
                    break;
                default:
                    // Reached only if a constant is added to Store without a matching case here.
                    throw new NoWhenBranchMatchedException();
            }
            return nameFa;
        }
    }
}
