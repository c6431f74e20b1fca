/*
 * Holds seven shared static values, each built when the class initializes by wrapping the INSTANCE
 * of its TosEditorLambdas$lambda_N class in a Z.a_2, together with false.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class TosEditorLambdas {
   public static final TosEditorLambdas INSTANCE = new TosEditorLambdas();
   public static D6.e_2 lambda_1 = new Z.a_2(TosEditorLambdas$lambda_1.INSTANCE, false, 1881737723);
   public static D6.e_2 lambda_2 = new Z.a_2(TosEditorLambdas$lambda_2.INSTANCE, false, 1938551164);
   public static D6.e_2 lambda_3 = new Z.a_2(TosEditorLambdas$lambda_3.INSTANCE, false, 649056768);
   public static D6.e_2 lambda_4 = new Z.a_2(TosEditorLambdas$lambda_4.INSTANCE, false, 207573889);
   public static D6.e_2 lambda_5 = new Z.a_2(TosEditorLambdas$lambda_5.INSTANCE, false, -554289047);
   public static D6.e_2 lambda_6 = new Z.a_2(TosEditorLambdas$lambda_6.INSTANCE, false, 382426538);
   /**
    * Only lambda_7 is typed D6.f_2; lambda_1 through lambda_6 are D6.e_2.
    */
   public static D6.f_2 lambda_7 = new Z.a_2(TosEditorLambdas$lambda_7.INSTANCE, false, 384648714);
}
