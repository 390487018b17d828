package com.itextpdf.text;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public final class PageSize {
    public static final Rectangle A4 = new Rectangle(com.lowagie.text.PageSize.A4);
}
