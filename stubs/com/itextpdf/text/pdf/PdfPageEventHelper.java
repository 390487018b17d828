package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class PdfPageEventHelper extends com.lowagie.text.pdf.PdfPageEventHelper {
    PdfWriter writer;

    public void onEndPage(PdfWriter writer, Document document) {
    }

    @Override
    public final void onEndPage(com.lowagie.text.pdf.PdfWriter writer, com.lowagie.text.Document document) {
        // Needs setPageEvent first, or writer is null and this throws.
        onEndPage(this.writer, this.writer.document);
    }
}
