/*
 * Builds seventeen Z.a_2 wrappers once, when the class is initialized, each around a singleton
 * content object with false and its own integer constant, and exposes them through public static
 * fields. Field numbers follow assignment order in the static block, not declaration order, which
 * sorts lambda10 to lambda17 between lambda1 and lambda2.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Shared composable lambda instances for the TOS screens.
public final class TosLambdaHolderE {
    public static final TosLambdaHolderE INSTANCE;
    /**
     * Each field's declared type, D6.e_2 or D6.f_2, must accept a Z.a_2, since every one is
     * assigned that type below; lambda2, 5, 6, 10, 11, 12, 14, 15 and 17 are e_2, the rest f_2.
     */
    public static D6.f_2 lambda1;
    public static D6.e_2 lambda10;
    public static D6.e_2 lambda11;
    public static D6.e_2 lambda12;
    public static D6.f_2 lambda13;
    public static D6.e_2 lambda14;
    public static D6.e_2 lambda15;
    public static D6.f_2 lambda16;
    public static D6.e_2 lambda17;
    public static D6.e_2 lambda2;
    public static D6.f_2 lambda3;
    public static D6.f_2 lambda4;
    public static D6.e_2 lambda5;
    public static D6.e_2 lambda6;
    public static D6.f_2 lambda7;
    public static D6.f_2 lambda8;
    public static D6.f_2 lambda9;

    static {
        // The fields are not final, so a later assignment replaces a wrapper for every reader;
        // until then each holds the instance made here.
        TosLambdaHolderE tosLambdaHolderE = new TosLambdaHolderE();
        INSTANCE = tosLambdaHolderE;
        lambda1 = new Z.a_2(CloseButtonLabel.INSTANCE, false, -185021850);
        lambda2 = new Z.a_2(CorrectionQueueLabel.INSTANCE, false, -1496299923);
        lambda3 = new Z.a_2(DiscardTextButtonContent.INSTANCE, false, 238630517);
        lambda4 = new Z.a_2(KeepTextButtonContent.INSTANCE, false, -9337677);
        lambda5 = new Z.a_2(DiscardQuestionText.INSTANCE, false, -946082866);
        lambda6 = new Z.a_2(ExcludeFromExamNotice.INSTANCE, false, 1077416685);
        lambda7 = new Z.a_2(AddToExamButtonLabel.INSTANCE, false, 2103458956);
        lambda8 = new Z.a_2(CheckButtonContent.INSTANCE, false, -1614631965);
        lambda9 = new Z.a_2(BackButtonContent.INSTANCE, false, -213698920);
        lambda10 = new Z.a_2(FormButtonLabel.INSTANCE, false, -1501459675);
        lambda11 = new Z.a_2(RawJsonContent.INSTANCE, false, -948438578);
        lambda12 = new Z.a_2(QuestionJsonLabel.INSTANCE, false, -1334998370);
        lambda13 = new Z.a_2(DiscardQuestionButton.INSTANCE, false, 1968015871);
        lambda14 = new Z.a_2(QuestionLabelComposable.INSTANCE, false, 314420524);
        lambda15 = new Z.a_2(PointsLabel.INSTANCE, false, 1700306083);
        lambda16 = new Z.a_2(AddOptionButtonLabel.INSTANCE, false, 1638885474);
        lambda17 = new Z.a_2(AcceptedAnswersLabel.INSTANCE, false, -1000632980);
    }

}
