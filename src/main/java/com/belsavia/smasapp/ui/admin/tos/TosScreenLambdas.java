/*
 * Holds fourteen shared static values for the TOS screen, each built once when the class
 * initializes by wrapping the single INSTANCE of its matching TosScreenLambdas$lambda_N class in a
 * new Z.a_2, together with false and an integer that differs from field to field.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class TosScreenLambdas {
   /**
    * Has no state of its own; every value lives in the static fields, which are set when the class
    * initializes.
    */
   public static final TosScreenLambdas INSTANCE = new TosScreenLambdas();
   /**
    * Fields lambda_1 through lambda_11 are typed D6.f_2; the last three are not, so keep each new
    * field under the type its lambda class fits.
    */
   public static D6.f_2 lambda_1 = new Z.a_2(TosScreenLambdas$lambda_1.INSTANCE, false, -76060739);
   public static D6.f_2 lambda_2 = new Z.a_2(TosScreenLambdas$lambda_2.INSTANCE, false, 1291806822);
   public static D6.f_2 lambda_3 = new Z.a_2(TosScreenLambdas$lambda_3.INSTANCE, false, -315027377);
   public static D6.f_2 lambda_4 = new Z.a_2(TosScreenLambdas$lambda_4.INSTANCE, false, 2050382703);
   public static D6.f_2 lambda_5 = new Z.a_2(TosScreenLambdas$lambda_5.INSTANCE, false, -1205204291);
   public static D6.f_2 lambda_6 = new Z.a_2(TosScreenLambdas$lambda_6.INSTANCE, false, 874330196);
   public static D6.f_2 lambda_7 = new Z.a_2(TosScreenLambdas$lambda_7.INSTANCE, false, -963700227);
   public static D6.f_2 lambda_8 = new Z.a_2(TosScreenLambdas$lambda_8.INSTANCE, false, 1661629768);
   public static D6.f_2 lambda_9 = new Z.a_2(TosScreenLambdas$lambda_9.INSTANCE, false, -480806593);
   public static D6.f_2 lambda_10 = new Z.a_2(TosScreenLambdas$lambda_10.INSTANCE, false, 1043850297);
   public static D6.f_2 lambda_11 = new Z.a_2(TosScreenLambdas$lambda_11.INSTANCE, false, 987127880);
   /**
    * Fields lambda_12 through lambda_14 are typed D6.e_2, so the same Z.a_2 type is assignable to
    * both D6.e_2 and D6.f_2.
    */
   public static D6.e_2 lambda_12 = new Z.a_2(TosScreenLambdas$lambda_12.INSTANCE, false, -593534501);
   public static D6.e_2 lambda_13 = new Z.a_2(TosScreenLambdas$lambda_13.INSTANCE, false, 1664844498);
   public static D6.e_2 lambda_14 = new Z.a_2(TosScreenLambdas$lambda_14.INSTANCE, false, 1377326082);
}
