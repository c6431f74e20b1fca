/*
 * Modes for choosing a background.
 */
package com.belsavia.smasapp.ui.admin;

public enum BackgroundMode {
    Auto,
    Color,
    Photo,
    Random;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
