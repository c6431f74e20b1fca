package com.belsavia.smasapp.ui.admin.reports;

/**
 * Keeps three public static fields, each made once at class initialization by passing a singleton,
 * false and a fixed int key to Z.a_2.
 */
public final class ReportLambdas {
    public static final ReportLambdas INSTANCE = new ReportLambdas();

    public static D6.f_2 lambda_1 = new Z.a_2(SaveAsPdfButtonContent.INSTANCE, false, 1688584062);

    public static D6.f_2 lambda_2 = new Z.a_2(PrintButtonLambda.INSTANCE, false, -677451008);

    public static D6.e_2 lambda_3 = new Z.a_2(SaveHelpTextLambda.INSTANCE, false, -812008954);
}
