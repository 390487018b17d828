package com.itextpdf.text;

/** Stand-in for iText 5 (AGPL): hands on to OpenPDF, which does the work. */
public class BaseColor extends java.awt.Color {
    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
