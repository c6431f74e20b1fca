/*
 * Keeps one static object, made once at class load, that wraps LazyItemPlaceholder.INSTANCE for
 * shared reuse.
 */
package com.belsavia.smasapp.ui.student.shell;

import D6.f_2;

import Z.a_2;

public final class ShellLambdaHolder {

    public static final ShellLambdaHolder INSTANCE = new ShellLambdaHolder();

    public static f_2 lambda_1 = new a_2(LazyItemPlaceholder.INSTANCE, false, -1638500788);
}
