/*
 * Builds five Z.a_2 wrappers once, at class initialization, each around a singleton content object
 * with false and its own integer constant, and exposes them as public static fields.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Shared composable lambda instances for the TOS screens.
public final class TosLambdaHolderB {
    public static final TosLambdaHolderB INSTANCE;
    public static D6.f_2 lambda1;
    public static D6.f_2 lambda2;
    public static D6.f_2 lambda3;
    public static D6.e_2 lambda4;
    public static D6.e_2 lambda5;

    static {
        // lambda1 to lambda3 are typed D6.f_2 and lambda4 and lambda5 D6.e_2; all of them receive
        // Z.a_2 instances.
        TosLambdaHolderB tosLambdaHolderB = new TosLambdaHolderB();
        INSTANCE = tosLambdaHolderB;
        lambda1 = new Z.a_2(RegenerateMatrixButtonContent.INSTANCE, false, 396702821);
        lambda2 = new Z.a_2(RegenerateButton.INSTANCE, false, 1910908040);
        lambda3 = new Z.a_2(CancelButtonContent2.INSTANCE, false, -1011220201);
        lambda4 = new Z.a_2(RegenerateMatrixLabel.INSTANCE, false, 1651405980);
        lambda5 = new Z.a_2(RegenerateNoticeText.INSTANCE, false, -451047523);
    }

}
