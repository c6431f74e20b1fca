/*
 * Holds four shared wrapper objects, each built once in the static initializer from the matching
 * LayoutLambdaN singleton, a false flag and its own fixed integer. Callers read the fields
 * statically, so class loading sets all four first.
 */
package com.belsavia.smasapp.ui.admin;

import D6.e_2;
import D6.f_2;
import Z.a_2;

/// Composable lambdas held as singletons.
public final class LayoutComposableLambdas {
    public static final LayoutComposableLambdas INSTANCE = new LayoutComposableLambdas();
    public static e_2 lambda_1;
    public static e_2 lambda_2;
    public static f_2 lambda_3;
    public static f_2 lambda_4;

    static {
        lambda_1 = new a_2(LayoutLambda1.INSTANCE, false, 142914776);
        lambda_2 = new a_2(LayoutLambda2.INSTANCE, false, -908180258);
        lambda_3 = new a_2(LayoutLambda3.INSTANCE, false, 204792104);
        lambda_4 = new a_2(LayoutLambda4.INSTANCE, false, 472617045);
    }
}
