/*
 * Pairs each read failure kind with a fixed numeric code from 1050 to 1054 and a Persian message
 * for the user. FileSizeException and RowExceedException each carry one of these constants, and
 * ReadCallBack.fetchFailed receives one.
 */
package com.prirevo.x_csv_xlsx_helper.enums;

public enum ReadException {

    CONTENT_ERROR(1050, "فرمت محتوای فایل صحیح نیست. لطفا موارد ذکر شده برای ویرایش و ورود فایل را رعایت فرمایید و دوباره تلاش را انجام دهید."),
    ACCESS_ERROR(1051, "دسترسی برنامه به فایل Excel مسدود است. لطفا در بخش Permissions برنامه در تنظیملت گوشی دسترسی Storage را فعال کنید"),
    APP_ERROR(1052, "خطای اپلیشکیشن. لطفا در بخش تنظیمات با پشتیبانی در تماس باشید"),
    ROW_EXCEED(1053, "لطفا تعداد سطرهای اکسل خود را کنترل کنید تا از حد مجاز خارج نشود"),
    FILE_SIZE(1054, "حجم فایل ورودی از مقدار مجاز بیشتر می باشد");

    /**
     * Only the constructor sets these two fields and there are no setters, so each constant's code
     * and text stay fixed.
     */
    private int exceptionID;
    private String exceptionDesc;

    ReadException(int exceptionID, String exceptionDesc) {
        this.exceptionID = exceptionID;
        this.exceptionDesc = exceptionDesc;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public int getExceptionID() {
        return exceptionID;
    }
}
