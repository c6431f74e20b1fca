/*
 * Holds one static value, lambda_1, built once when the class initializes.
 */
package com.belsavia.smasapp.ui.admin;

public final class ScreenLambdas2 {
    public static final ScreenLambdas2 INSTANCE = new ScreenLambdas2();
    public static D6.e_2 lambda_1;

    static {
        lambda_1 = new Z.a_2(ChangeCardBackgroundContent.INSTANCE, false, 567153230);
    }
}
