package com.itextpdf.text;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class DocumentException extends com.lowagie.text.DocumentException {
}
