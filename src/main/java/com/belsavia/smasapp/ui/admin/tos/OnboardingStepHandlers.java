/*
 * Holds nineteen public static handler fields, seventeen typed D6.f_2 and two typed D6.e_2, which
 * the static block fills once when the class is first initialized. Each one is a Z.a_2 built from
 * the singleton INSTANCE of a content class, the flag false and a fixed integer key. Z.a_2 is
 * stored in fields of both types, so it must be assignable to D6.e_2 and to D6.f_2. The fields are
 * not final, so later code can replace any of them.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class OnboardingStepHandlers {
    /**
     * INSTANCE is created before the static block runs, so the handler fields are still null while
     * its constructor executes.
     */
    public static final OnboardingStepHandlers INSTANCE = new OnboardingStepHandlers();
    /**
     * When another class reads any of these fields, the class is initialized first, so that reader
     * sees the assigned objects.
     */
    public static D6.f_2 lambda_1;
    public static D6.f_2 lambda_2;
    public static D6.f_2 lambda_3;
    public static D6.f_2 lambda_4;
    public static D6.f_2 lambda_5;
    public static D6.f_2 lambda_6;
    public static D6.f_2 lambda_7;
    public static D6.f_2 lambda_8;
    public static D6.f_2 lambda_9;
    public static D6.f_2 lambda_10;
    public static D6.f_2 lambda_11;
    public static D6.f_2 lambda_12;
    public static D6.f_2 lambda_13;
    public static D6.f_2 lambda_14;
    /**
     * lambda_15 and lambda_17 are the only D6.e_2 fields here, and the rest are D6.f_2.
     */
    public static D6.e_2 lambda_15;
    public static D6.f_2 lambda_16;
    public static D6.e_2 lambda_17;
    public static D6.f_2 lambda_18;
    public static D6.f_2 lambda_19;

    static {
        // Each pair of lines names a singleton and then wraps it. The nineteen integer keys in
        // this block are all different.
        UnlinkButtonLabel unlinkButtonLabel = UnlinkButtonLabel.INSTANCE;
        lambda_1 = new Z.a_2(unlinkButtonLabel, false, 621085513);
        ContinueBuildingButton continueBuildingButton = ContinueBuildingButton.INSTANCE;
        lambda_2 = new Z.a_2(continueBuildingButton, false, 907175993);
        PrepareAiPromptButton2 prepareAiPromptButton2 = PrepareAiPromptButton2.INSTANCE;
        lambda_3 = new Z.a_2(prepareAiPromptButton2, false, -1066407876);
        ImportButtonLabel importButtonLabel = ImportButtonLabel.INSTANCE;
        lambda_4 = new Z.a_2(importButtonLabel, false, -388684059);
        ChooseQuestionsButtonContent chooseQuestionsButtonContent = ChooseQuestionsButtonContent.INSTANCE;
        lambda_5 = new Z.a_2(chooseQuestionsButtonContent, false, 2004801172);
        ChooseQuestionsButton chooseQuestionsButton = ChooseQuestionsButton.INSTANCE;
        lambda_6 = new Z.a_2(chooseQuestionsButton, false, -896672917);
        FinalizeExamButtonLabel finalizeExamButtonLabel = FinalizeExamButtonLabel.INSTANCE;
        lambda_7 = new Z.a_2(finalizeExamButtonLabel, false, -1163722708);
        ChooseQuestionsTextButton chooseQuestionsTextButton = ChooseQuestionsTextButton.INSTANCE;
        lambda_8 = new Z.a_2(chooseQuestionsTextButton, false, 775174084);
        PublishButtonContent publishButtonContent = PublishButtonContent.INSTANCE;
        lambda_9 = new Z.a_2(publishButtonContent, false, -1430772499);
        ReopenButtonContent reopenButtonContent = ReopenButtonContent.INSTANCE;
        lambda_10 = new Z.a_2(reopenButtonContent, false, -1378192976);
        HideFromStudentsButtonContent hideFromStudentsButtonContent = HideFromStudentsButtonContent.INSTANCE;
        lambda_11 = new Z.a_2(hideFromStudentsButtonContent, false, -1645242767);
        ReviseExamButtonContent reviseExamButtonContent = ReviseExamButtonContent.INSTANCE;
        lambda_12 = new Z.a_2(reviseExamButtonContent, false, -561193324);
        RemoveButtonLabel removeButtonLabel = RemoveButtonLabel.INSTANCE;
        lambda_13 = new Z.a_2(removeButtonLabel, false, 1078325423);
        CancelTextButton cancelTextButton = CancelTextButton.INSTANCE;
        lambda_14 = new Z.a_2(cancelTextButton, false, 414333105);
        RemoveFromReserveTitle removeFromReserveTitle = RemoveFromReserveTitle.INSTANCE;
        // RemoveFromReserveTitle is wrapped into the D6.e_2 field lambda_15 rather than into a
        // D6.f_2 field.
        lambda_15 = new Z.a_2(removeFromReserveTitle, false, 291133750);
        CancelButtonContent3 cancelButtonContent3 = CancelButtonContent3.INSTANCE;
        lambda_16 = new Z.a_2(cancelButtonContent3, false, -1233435927);
        ChooseQuestionsTitle chooseQuestionsTitle = ChooseQuestionsTitle.INSTANCE;
        lambda_17 = new Z.a_2(chooseQuestionsTitle, false, 1146748462);
        UnmappedListItemContent unmappedListItemContent = UnmappedListItemContent.INSTANCE;
        lambda_18 = new Z.a_2(unmappedListItemContent, false, 2037537236);
        RemoveButtonContent removeButtonContent = RemoveButtonContent.INSTANCE;
        lambda_19 = new Z.a_2(removeButtonContent, false, 619496885);
    }
}
