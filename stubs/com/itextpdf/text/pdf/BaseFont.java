package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;

import java.io.IOException;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class BaseFont {
    public static final String IDENTITY_H = com.lowagie.text.pdf.BaseFont.IDENTITY_H;

    /**
     * This public field is not in iText; it exposes the wrapped OpenPDF font.
     */
    public final com.lowagie.text.pdf.BaseFont font;

    private BaseFont(com.lowagie.text.pdf.BaseFont font) {
        this.font = font;
    }

    public static BaseFont createFont(String name, String encoding, boolean embedded) throws DocumentException, IOException {
        return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded));
    }
}
