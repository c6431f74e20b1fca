/*
 * Holds ten shared wrapper objects, each built once in the static initializer from the singleton
 * INSTANCE of the matching AdminLambdaN class, a false flag and a fixed integer that differs from
 * every other one here. Field lambda_N always wraps AdminLambdaN. Callers read these static fields
 * directly, so the first read loads the class and runs the initializer, and no field is seen
 * unset.
 */
package com.belsavia.smasapp.ui.admin;

import D6.e_2;
import D6.f_2;
import Z.a_2;

/// Composable lambdas held as singletons.
public final class AdminComposableLambdas {
    public static final AdminComposableLambdas INSTANCE = new AdminComposableLambdas();
    public static f_2 lambda_1;
    public static f_2 lambda_2;
    public static e_2 lambda_3;
    public static f_2 lambda_4;
    public static f_2 lambda_5;
    public static e_2 lambda_6;
    public static e_2 lambda_7;
    public static e_2 lambda_8;
    public static e_2 lambda_9;
    public static e_2 lambda_10;

    static {
        lambda_1 = new a_2(AdminLambda1.INSTANCE, false, -1708886443);
        lambda_2 = new a_2(AdminLambda2.INSTANCE, false, 997908710);
        lambda_3 = new a_2(AdminLambda3.INSTANCE, false, -153096255);
        lambda_4 = new a_2(AdminLambda4.INSTANCE, false, 1009511358);
        lambda_5 = new a_2(AdminLambda5.INSTANCE, false, -510527985);
        lambda_6 = new a_2(AdminLambda6.INSTANCE, false, 1475263018);
        lambda_7 = new a_2(AdminLambda7.INSTANCE, false, 750256666);
        lambda_8 = new a_2(AdminLambda8.INSTANCE, false, 738750940);
        lambda_9 = new a_2(AdminLambda9.INSTANCE, false, 1679638868);
        lambda_10 = new a_2(AdminLambda10.INSTANCE, false, -1392725803);
    }
}
