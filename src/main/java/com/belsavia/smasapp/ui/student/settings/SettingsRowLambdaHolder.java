/*
 * Five static objects, each made once at class load, wrap one singleton apiece (the OK button
 * content and four profile field labels), each with its own fixed number, so callers share them
 * rather than building new ones.
 */
package com.belsavia.smasapp.ui.student.settings;

import D6.Function2;

import D6.f_2;

import Z.a_2;

public final class SettingsRowLambdaHolder {

    public static final SettingsRowLambdaHolder INSTANCE = new SettingsRowLambdaHolder();

    public static f_2 lambda_1 = new a_2(OkTextButtonContent.INSTANCE, false, -351315664);

    public static Function2 lambda_2 = new a_2(FullNameLabel.INSTANCE, false, 36713245);

    public static Function2 lambda_3 = new a_2(UsernameLabel.INSTANCE, false, 1498660486);

    public static Function2 lambda_4 = new a_2(EmailLabel.INSTANCE, false, 1843223845);

    public static Function2 lambda_5 = new a_2(StudentIdLabel.INSTANCE, false, -2107180092);
}
