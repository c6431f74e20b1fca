/*
 * Holds eight shared static values, each built when the class initializes by wrapping the INSTANCE
 * of its TosListLambdas$lambda_N class in a Z.a_2, together with false and an integer that differs
 * from field to field.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class TosListLambdas {
   public static final TosListLambdas INSTANCE = new TosListLambdas();
   /**
    * All eight fields are typed D6.f_2, so Z.a_2 must be assignable to that type.
    */
   public static D6.f_2 lambda_1 = new Z.a_2(TosListLambdas$lambda_1.INSTANCE, false, -1715158152);
   public static D6.f_2 lambda_2 = new Z.a_2(TosListLambdas$lambda_2.INSTANCE, false, 1176821695);
   public static D6.f_2 lambda_3 = new Z.a_2(TosListLambdas$lambda_3.INSTANCE, false, 1227490417);
   public static D6.f_2 lambda_4 = new Z.a_2(TosListLambdas$lambda_4.INSTANCE, false, 1377479674);
   public static D6.f_2 lambda_5 = new Z.a_2(TosListLambdas$lambda_5.INSTANCE, false, 2008049112);
   public static D6.f_2 lambda_6 = new Z.a_2(TosListLambdas$lambda_6.INSTANCE, false, 967678112);
   public static D6.f_2 lambda_7 = new Z.a_2(TosListLambdas$lambda_7.INSTANCE, false, 215365626);
   public static D6.f_2 lambda_8 = new Z.a_2(TosListLambdas$lambda_8.INSTANCE, false, -1404985757);
}
