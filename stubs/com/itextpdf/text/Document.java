package com.itextpdf.text;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class Document extends com.lowagie.text.Document {
}
