package com.itextpdf.text;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class Phrase extends com.lowagie.text.Phrase {
    public Phrase(String string, Font font) {
        super(string, font);
    }
}
