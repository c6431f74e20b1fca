/*
 * Holds two public static fields, each set once when the class loads to a Z.a_2 built from a
 * content singleton in this package, the flag false and a fixed int key.
 */
package com.belsavia.smasapp.ui.common;

public final class CommonLambdas {

    public static final CommonLambdas INSTANCE = new CommonLambdas();
    public static D6.f_2 openButtonLambda;
    public static D6.e_2 closeIconLambda;

    static {
        openButtonLambda = new Z.a_2(OpenButtonContent.INSTANCE, false, 2128276227);
        closeIconLambda = new Z.a_2(CloseIconContent.INSTANCE, false, 1728480355);
    }
}
