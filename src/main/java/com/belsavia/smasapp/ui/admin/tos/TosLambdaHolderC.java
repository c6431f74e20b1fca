/*
 * Builds five Z.a_2 wrappers once, at class initialization, each around a singleton content object
 * with false and its own integer constant, and exposes them as public static fields.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Shared composable lambda instances for the TOS screens.
public final class TosLambdaHolderC {
    public static final TosLambdaHolderC INSTANCE;
    public static D6.e_2 lambda1;
    public static D6.f_2 lambda2;
    public static D6.f_2 lambda3;
    public static D6.e_2 lambda4;
    public static D6.e_2 lambda5;

    static {
        // lambda1, lambda4 and lambda5 are typed D6.e_2, lambda2 and lambda3 D6.f_2; INSTANCE is
        // assigned before any wrapper.
        TosLambdaHolderC tosLambdaHolderC = new TosLambdaHolderC();
        INSTANCE = tosLambdaHolderC;
        lambda1 = new Z.a_2(BackButton.INSTANCE, false, -1771222338);
        lambda2 = new Z.a_2(DiscardButtonContent.INSTANCE, false, -521687966);
        lambda3 = new Z.a_2(CancelTextButtonContent2.INSTANCE, false, 1399907763);
        lambda4 = new Z.a_2(DiscardChangesText.INSTANCE, false, -328331570);
        lambda5 = new Z.a_2(UnsavedEditsNotice.INSTANCE, false, 751210477);
    }

}
