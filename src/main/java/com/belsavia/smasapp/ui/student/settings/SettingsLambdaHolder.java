/*
 * Keeps one static object, made once at class load, that wraps CancelTextButton.INSTANCE so every
 * reader shares it.
 */
package com.belsavia.smasapp.ui.student.settings;

import D6.f_2;

import Z.a_2;

public final class SettingsLambdaHolder {

    public static final SettingsLambdaHolder INSTANCE = new SettingsLambdaHolder();

    public static f_2 lambda_1 = new a_2(CancelTextButton.INSTANCE, false, -1756922372);
}
