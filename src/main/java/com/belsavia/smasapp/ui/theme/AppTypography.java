/*
 * Builds the app's Typography once at class load from a single body style with size 16, line
 * height 24 and letter spacing 0.5, taking the font family and weight from K0.e_2.a and
 * FontWeight.y.
 */
package com.belsavia.smasapp.ui.theme;

import F0.TextStyle;

import K0.FontWeight;

import N.Typography;

import Y4.q6_2;

public abstract class AppTypography {

    private static final Typography Typography;

    static {
        K0.b_2 fontFamily = K0.e_2.a;
        FontWeight fontWeight = FontWeight.y;
        long fontSize = q6_2.c(16);
        long lineHeight = q6_2.c(24);
        long letterSpacing = q6_2.b(0.5);
        TextStyle bodyStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, letterSpacing, null, 0, lineHeight, 16645977);
        // Only one style is given; the mask keeps the defaults for all others.
        Typography = new Typography(bodyStyle, 32255);
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static final Typography getTypography() {
        return Typography;
    }
}
