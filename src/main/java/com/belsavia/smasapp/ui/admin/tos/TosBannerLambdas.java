/*
 * Holds one shared static value, lambda_1, built when the class initializes by wrapping
 * TosBannerLambdas$lambda_1.INSTANCE in a Z.a_2.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class TosBannerLambdas {
   public static final TosBannerLambdas INSTANCE = new TosBannerLambdas();
   public static D6.e_2 lambda_1 = new Z.a_2(TosBannerLambdas$lambda_1.INSTANCE, false, 1247162696);
}
