package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class Font extends com.lowagie.text.Font {
    public Font(BaseFont baseFont, float size) {
        super(baseFont.font, size);
    }
}
