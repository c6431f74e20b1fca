/*
 * Builds six Z.a_2 wrappers once, at class initialization, each around a singleton content object
 * with false and its own integer constant, kept in public static fields.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Shared composable lambda instances for the TOS screens.
public final class TosLambdaHolderF {
    public static final TosLambdaHolderF INSTANCE;
    public static D6.f_2 lambda1;
    public static D6.f_2 lambda2;
    public static D6.f_2 lambda3;
    public static D6.f_2 lambda4;
    public static D6.f_2 lambda5;
    public static D6.e_2 lambda6;

    static {
        // lambda1 to lambda5 are typed D6.f_2 and lambda6 D6.e_2; INSTANCE is assigned before any
        // wrapper.
        TosLambdaHolderF tosLambdaHolderF = new TosLambdaHolderF();
        INSTANCE = tosLambdaHolderF;
        lambda1 = new Z.a_2(OpenCorrectionQueueButtonContent.INSTANCE, false, 1273559973);
        lambda2 = new Z.a_2(CheckButton.INSTANCE, false, 1978585156);
        lambda3 = new Z.a_2(EditJsonButton.INSTANCE, false, -964012297);
        lambda4 = new Z.a_2(CheckAgainButtonLabel.INSTANCE, false, 1536869344);
        lambda5 = new Z.a_2(OpenJsonButtonContent.INSTANCE, false, 1644983128);
        lambda6 = new Z.a_2(QuestionsJsonLabel.INSTANCE, false, 102182015);
    }

}
