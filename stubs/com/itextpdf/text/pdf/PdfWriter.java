package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.OutputStream;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class PdfWriter {
    public static final int RUN_DIRECTION_LTR = com.lowagie.text.pdf.PdfWriter.RUN_DIRECTION_LTR;
    public static final int RUN_DIRECTION_RTL = com.lowagie.text.pdf.PdfWriter.RUN_DIRECTION_RTL;

    private final com.lowagie.text.pdf.PdfWriter writer;
    final Document document;

    private PdfWriter(com.lowagie.text.pdf.PdfWriter writer, Document document) {
        this.writer = writer;
        this.document = document;
    }

    public static PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        return new PdfWriter(com.lowagie.text.pdf.PdfWriter.getInstance(document, os), document);
    }

    /**
     * This accepts only PdfPageEventHelper, where iText takes any PdfPageEvent.
     */
    public void setPageEvent(PdfPageEventHelper event) {
        event.writer = this;
        writer.setPageEvent(event);
    }

    public int getPageNumber() {
        return writer.getPageNumber();
    }

    /**
     * This returns OpenPDF's content type, not iText's PdfContentByte.
     */
    public com.lowagie.text.pdf.PdfContentByte getDirectContent() {
        return writer.getDirectContent();
    }
}
