package com.belsavia.smasapp.ui.admin.reports;

/**
 * Keeps twelve public static fields, each made once at class initialization by passing a different
 * singleton, false and a fixed int key to Z.a_2. The declared type is D6.e_2 for some fields and
 * D6.f_2 for others, yet every field comes from that one constructor.
 */
public final class ReportScreenLambdas {
    public static final ReportScreenLambdas INSTANCE = new ReportScreenLambdas();

    /**
     * None of these fields is final, so code elsewhere can replace any of them after class
     * initialization, and later readers get the replacement.
     */
    public static D6.e_2 lambda_1 = new Z.a_2(BackButtonLambda.INSTANCE, false, -1993240488);

    public static D6.f_2 lambda_2 = new Z.a_2(PrintButtonLabel.INSTANCE, false, 1014790833);

    public static D6.f_2 lambda_3 = new Z.a_2(CancelButtonLabel2.INSTANCE, false, -308388113);

    public static D6.e_2 lambda_4 = new Z.a_2(UsingOfflineDataLabel.INSTANCE, false, -761643766);

    public static D6.f_2 lambda_5 = new Z.a_2(ChangeStudentButtonLabel.INSTANCE, false, 44578703);

    public static D6.e_2 lambda_6 = new Z.a_2(BackButtonBar.INSTANCE, false, -2016024391);

    public static D6.e_2 lambda_7 = new Z.a_2(ProtoUtil.INSTANCE, false, -433164166);

    public static D6.e_2 lambda_8 = new Z.a_2(ShareButtonComposable.INSTANCE, false, 487915244);

    public static D6.e_2 lambda_9 = new Z.a_2(DeleteButtonComposable.INSTANCE, false, 704479253);

    public static D6.f_2 lambda_10 = new Z.a_2(DeleteButtonLabel.INSTANCE, false, -1448999710);

    public static D6.f_2 lambda_11 = new Z.a_2(CancelButtonLabel.INSTANCE, false, -1429458588);

    public static D6.e_2 lambda_12 = new Z.a_2(DeleteFileDialogText.INSTANCE, false, 1522216233);
}
