/*
 * Holds twenty static values, lambda_1 to lambda_20, each created once in the static block by
 * wrapping a content singleton with false and a fixed integer. The same wrapper class is assigned
 * to D6.e_2 and D6.f_2 fields, so it implements both, and a field's declared type decides where it
 * can be passed.
 */
package com.belsavia.smasapp.ui.admin;

public final class TermLambdas {
    public static final TermLambdas INSTANCE = new TermLambdas();
    /**
     * Twelve of the fields are typed D6.f_2; eight of them (lambda_3, 8, 9, 10, 14, 15, 19 and 20)
     * are typed D6.e_2.
     */
    public static D6.f_2 lambda_1;
    public static D6.f_2 lambda_2;
    public static D6.e_2 lambda_3;
    public static D6.f_2 lambda_4;
    public static D6.f_2 lambda_5;
    public static D6.f_2 lambda_6;
    public static D6.f_2 lambda_7;
    public static D6.e_2 lambda_8;
    public static D6.e_2 lambda_9;
    public static D6.e_2 lambda_10;
    public static D6.f_2 lambda_11;
    public static D6.f_2 lambda_12;
    public static D6.f_2 lambda_13;
    public static D6.e_2 lambda_14;
    public static D6.e_2 lambda_15;
    public static D6.f_2 lambda_16;
    public static D6.f_2 lambda_17;
    public static D6.f_2 lambda_18;
    public static D6.e_2 lambda_19;
    public static D6.e_2 lambda_20;

    static {
        // The fields are public and not final, so a reassignment elsewhere replaces the value that
        // every later reader sees.
        lambda_1 = new Z.a_2(SaveButton.INSTANCE, false, -1178464363);
        lambda_2 = new Z.a_2(CancelButtonContent8.INSTANCE, false, 237440164);
        lambda_3 = new Z.a_2(TransfereeLabelContent.INSTANCE, false, -1900268119);
        lambda_4 = new Z.a_2(SaveButtonContent4.INSTANCE, false, -1407833323);
        lambda_5 = new Z.a_2(RemoveTextButtonLambda.INSTANCE, false, -212891677);
        lambda_6 = new Z.a_2(CancelButtonContent10.INSTANCE, false, -865275576);
        lambda_7 = new Z.a_2(UnlockEditButton.INSTANCE, false, 997568371);
        lambda_8 = new Z.a_2(WrittenPerfExamLabelContent.INSTANCE, false, 985204782);
        lambda_9 = new Z.a_2(PercentHintTextContent.INSTANCE, false, 1332787054);
        lambda_10 = new Z.a_2(GpaHintText.INSTANCE, false, 1118814245);
        lambda_11 = new Z.a_2(ConversionTableButtonLabel.INSTANCE, false, 649814512);
        lambda_12 = new Z.a_2(UnlockButtonContent.INSTANCE, false, -1817660646);
        lambda_13 = new Z.a_2(CancelButtonLabel8.INSTANCE, false, 1929588201);
        lambda_14 = new Z.a_2(AdminIconComposable.INSTANCE, false, -910303891);
        lambda_15 = new Z.a_2(UnlockGradeLabel.INSTANCE, false, 307975726);
        lambda_16 = new Z.a_2(SaveButtonLabel6.INSTANCE, false, 1372969781);
        lambda_17 = new Z.a_2(ResetTextButtonContent.INSTANCE, false, 1424999266);
        lambda_18 = new Z.a_2(CancelTextButtonContent2.INSTANCE, false, 1912933579);
        lambda_19 = new Z.a_2(GradeConversionHintText.INSTANCE, false, 918098337);
        lambda_20 = new Z.a_2(PercentPlaceholderText.INSTANCE, false, -2354201);
    }
}
