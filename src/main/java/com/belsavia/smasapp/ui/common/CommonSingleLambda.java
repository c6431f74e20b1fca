/*
 * Holds one public static field, understandButtonLambda, set once when the class loads from the
 * UnderstandButtonContent singleton, the flag false and a fixed key.
 */
package com.belsavia.smasapp.ui.common;

public final class CommonSingleLambda {

    public static final CommonSingleLambda INSTANCE = new CommonSingleLambda();
    public static D6.f_2 understandButtonLambda;

    static {
        understandButtonLambda = new Z.a_2(UnderstandButtonContent.INSTANCE, false, -1502971991);
    }
}
