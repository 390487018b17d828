package com.itextpdf.text.pdf;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {
    public PdfPTable(int numColumns) {
        super(numColumns);
    }
}
