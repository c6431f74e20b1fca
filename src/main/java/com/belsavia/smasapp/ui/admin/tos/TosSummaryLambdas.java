/*
 * Holds ten shared static values, each built once when the class initializes by wrapping the
 * INSTANCE of its TosSummaryLambdas$lambda_N class in a Z.a_2, together with false and an integer
 * that differs from field to field.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class TosSummaryLambdas {
   public static final TosSummaryLambdas INSTANCE = new TosSummaryLambdas();
   /**
    * Only lambda_1, lambda_3 and lambda_10 are typed D6.f_2; the other seven fields are D6.e_2, so
    * read each field through its declared type.
    */
   public static D6.f_2 lambda_1 = new Z.a_2(TosSummaryLambdas$lambda_1.INSTANCE, false, 2016875729);
   public static D6.e_2 lambda_2 = new Z.a_2(TosSummaryLambdas$lambda_2.INSTANCE, false, -794031311);
   public static D6.f_2 lambda_3 = new Z.a_2(TosSummaryLambdas$lambda_3.INSTANCE, false, 1033571916);
   public static D6.e_2 lambda_4 = new Z.a_2(TosSummaryLambdas$lambda_4.INSTANCE, false, -861262470);
   public static D6.e_2 lambda_5 = new Z.a_2(TosSummaryLambdas$lambda_5.INSTANCE, false, 1107040470);
   public static D6.e_2 lambda_6 = new Z.a_2(TosSummaryLambdas$lambda_6.INSTANCE, false, 1781182148);
   public static D6.e_2 lambda_7 = new Z.a_2(TosSummaryLambdas$lambda_7.INSTANCE, false, -642912773);
   public static D6.e_2 lambda_8 = new Z.a_2(TosSummaryLambdas$lambda_8.INSTANCE, false, -1707880004);
   public static D6.e_2 lambda_9 = new Z.a_2(TosSummaryLambdas$lambda_9.INSTANCE, false, 1522120061);
   public static D6.f_2 lambda_10 = new Z.a_2(TosSummaryLambdas$lambda_10.INSTANCE, false, -104358389);
}
