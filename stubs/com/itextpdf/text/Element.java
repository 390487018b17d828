package com.itextpdf.text;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public interface Element extends com.lowagie.text.Element {
}
