/*
 * Holds eighteen static values, lambda_1 to lambda_18, each created once in the static block by
 * wrapping a singleton content object with false and a fixed integer. The same wrapper class fills
 * both the D6.e_2 and the D6.f_2 fields, so it must implement both types.
 */
package com.belsavia.smasapp.ui.admin;

public final class SummaryLambdas {
    public static final SummaryLambdas INSTANCE = new SummaryLambdas();
    /**
     * The fields are public, static and not final, so any code can replace one after the static
     * block has run.
     */
    public static D6.e_2 lambda_1;
    /**
     * Six fields (lambda_1, 3, 4, 11, 17 and 18) are typed D6.e_2; the other twelve are D6.f_2.
     */
    public static D6.f_2 lambda_2;
    public static D6.e_2 lambda_3;
    public static D6.e_2 lambda_4;
    public static D6.f_2 lambda_5;
    public static D6.f_2 lambda_6;
    public static D6.f_2 lambda_7;
    public static D6.f_2 lambda_8;
    public static D6.f_2 lambda_9;
    public static D6.f_2 lambda_10;
    public static D6.e_2 lambda_11;
    public static D6.f_2 lambda_12;
    public static D6.f_2 lambda_13;
    public static D6.f_2 lambda_14;
    public static D6.f_2 lambda_15;
    public static D6.f_2 lambda_16;
    public static D6.e_2 lambda_17;
    public static D6.e_2 lambda_18;

    static {
        lambda_1 = new Z.a_2(FinalizeGradesLabel.INSTANCE, false, 1338692058);
        lambda_2 = new Z.a_2(CancelButtonLabel12.INSTANCE, false, 1780175680);
        lambda_3 = new Z.a_2(ReopenClassPromptContent.INSTANCE, false, -822737125);
        lambda_4 = new Z.a_2(ReasonOptionalLabel.INSTANCE, false, -1012737174);
        lambda_5 = new Z.a_2(ReopenButtonContent.INSTANCE, false, 1235133079);
        lambda_6 = new Z.a_2(FinalizeButtonContent.INSTANCE, false, 1112986393);
        lambda_7 = new Z.a_2(ReopenButtonContent2.INSTANCE, false, -870868404);
        lambda_8 = new Z.a_2(FinalizeButtonLabelContent.INSTANCE, false, 871045770);
        lambda_9 = new Z.a_2(SetNextSemesterButtonContent.INSTANCE, false, -565682565);
        lambda_10 = new Z.a_2(CancelDialogButtonContent.INSTANCE, false, 332850725);
        lambda_11 = new Z.a_2(CloseSemesterDialog.INSTANCE, false, -632943318);
        lambda_12 = new Z.a_2(NextSemesterButtonContent.INSTANCE, false, -78625524);
        lambda_13 = new Z.a_2(OkButtonLabel2.INSTANCE, false, 76600341);
        lambda_14 = new Z.a_2(LaterButtonContent.INSTANCE, false, -1048963365);
        lambda_15 = new Z.a_2(MarkDroppedButtonContent.INSTANCE, false, 585027546);
        lambda_16 = new Z.a_2(SummaryButtonContent.INSTANCE, false, -115497111);
        lambda_17 = new Z.a_2(SummaryTextContent.INSTANCE, false, -414672257);
        lambda_18 = new Z.a_2(SummaryLabelContent.INSTANCE, false, 1147708790);
    }
}
