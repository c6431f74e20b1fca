/*
 * Holds shared values for the sounds screen: fifteen static fields, each built once when the class
 * initializes by wrapping the single INSTANCE of its matching SoundsScreenLambdas$lambda_N class
 * in a new Z.a_2, together with false and an integer that differs from field to field.
 */
package com.belsavia.smasapp.ui.admin.sounds;

public final class SoundsScreenLambdas {
   /**
    * Has no state of its own; every value lives in the static fields below.
    */
   public static final SoundsScreenLambdas INSTANCE = new SoundsScreenLambdas();
   /**
    * Ten fields are typed D6.f_2 and five (lambda_2, lambda_3, lambda_4, lambda_12, lambda_13) are
    * D6.e_2, so Z.a_2 must be assignable to both types; read each field through its declared type.
    */
   public static D6.f_2 lambda_1 = new Z.a_2(SoundsScreenLambdas$lambda_1.INSTANCE, false, 1918712068);
   public static D6.e_2 lambda_2 = new Z.a_2(SoundsScreenLambdas$lambda_2.INSTANCE, false, -829707714);
   public static D6.e_2 lambda_3 = new Z.a_2(SoundsScreenLambdas$lambda_3.INSTANCE, false, 1679151207);
   public static D6.e_2 lambda_4 = new Z.a_2(SoundsScreenLambdas$lambda_4.INSTANCE, false, -800042042);
   public static D6.f_2 lambda_5 = new Z.a_2(SoundsScreenLambdas$lambda_5.INSTANCE, false, -1292193985);
   public static D6.f_2 lambda_6 = new Z.a_2(SoundsScreenLambdas$lambda_6.INSTANCE, false, -2129785499);
   public static D6.f_2 lambda_7 = new Z.a_2(SoundsScreenLambdas$lambda_7.INSTANCE, false, 231525966);
   public static D6.f_2 lambda_8 = new Z.a_2(SoundsScreenLambdas$lambda_8.INSTANCE, false, 1515263284);
   public static D6.f_2 lambda_9 = new Z.a_2(SoundsScreenLambdas$lambda_9.INSTANCE, false, 155025793);
   public static D6.f_2 lambda_10 = new Z.a_2(SoundsScreenLambdas$lambda_10.INSTANCE, false, 999339479);
   public static D6.f_2 lambda_11 = new Z.a_2(SoundsScreenLambdas$lambda_11.INSTANCE, false, 126928917);
   public static D6.e_2 lambda_12 = new Z.a_2(SoundsScreenLambdas$lambda_12.INSTANCE, false, 368548144);
   public static D6.e_2 lambda_13 = new Z.a_2(SoundsScreenLambdas$lambda_13.INSTANCE, false, -1574071307);
   public static D6.f_2 lambda_14 = new Z.a_2(SoundsScreenLambdas$lambda_14.INSTANCE, false, -1977032562);
   public static D6.f_2 lambda_15 = new Z.a_2(SoundsScreenLambdas$lambda_15.INSTANCE, false, 1450007372);
}
