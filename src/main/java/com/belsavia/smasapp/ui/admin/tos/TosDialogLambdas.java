/*
 * Holds eight shared static values, each built once when the class initializes by wrapping the
 * INSTANCE of its matching TosDialogLambdas$lambda_N class in a Z.a_2, together with false and an
 * integer that differs from field to field.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class TosDialogLambdas {
   public static final TosDialogLambdas INSTANCE = new TosDialogLambdas();
   public static D6.e_2 lambda_1 = new Z.a_2(TosDialogLambdas$lambda_1.INSTANCE, false, -980630416);
   public static D6.e_2 lambda_2 = new Z.a_2(TosDialogLambdas$lambda_2.INSTANCE, false, 149643277);
   public static D6.e_2 lambda_3 = new Z.a_2(TosDialogLambdas$lambda_3.INSTANCE, false, 233052889);
   public static D6.e_2 lambda_4 = new Z.a_2(TosDialogLambdas$lambda_4.INSTANCE, false, -200654026);
   /**
    * Only lambda_5 and lambda_6 are typed D6.f_2; the other six fields are D6.e_2.
    */
   public static D6.f_2 lambda_5 = new Z.a_2(TosDialogLambdas$lambda_5.INSTANCE, false, -1914096414);
   public static D6.f_2 lambda_6 = new Z.a_2(TosDialogLambdas$lambda_6.INSTANCE, false, -670865915);
   public static D6.e_2 lambda_7 = new Z.a_2(TosDialogLambdas$lambda_7.INSTANCE, false, -1124121568);
   public static D6.e_2 lambda_8 = new Z.a_2(TosDialogLambdas$lambda_8.INSTANCE, false, 644306957);
}
