package com.itextpdf.text.pdf;

import com.itextpdf.text.Phrase;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    public PdfPCell() {
    }

    public PdfPCell(Phrase phrase) {
        super(phrase);
    }
}
