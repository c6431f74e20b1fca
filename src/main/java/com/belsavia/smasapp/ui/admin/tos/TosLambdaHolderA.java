/*
 * Creates, when the class is first initialized, one Z.a_2 for each of six singleton content
 * objects, passing false and a distinct integer constant to each, and keeps them in public static
 * fields.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Shared composable lambda instances for the TOS screens.
public final class TosLambdaHolderA {
    public static final TosLambdaHolderA INSTANCE;
    public static D6.e_2 lambda1;
    public static D6.f_2 lambda2;
    public static D6.f_2 lambda3;
    public static D6.f_2 lambda4;
    public static D6.f_2 lambda5;
    public static D6.f_2 lambda6;

    static {
        // INSTANCE is set before the wrappers; lambda1 is typed D6.e_2 and the rest D6.f_2, so
        // Z.a_2 must be assignable to both.
        TosLambdaHolderA tosLambdaHolderA = new TosLambdaHolderA();
        INSTANCE = tosLambdaHolderA;
        lambda1 = new Z.a_2(BackToListButtonContent.INSTANCE, false, 1881858161);
        lambda2 = new Z.a_2(RetryButtonLabel.INSTANCE, false, 1147675390);
        lambda3 = new Z.a_2(DeleteTosButtonContent.INSTANCE, false, 337387829);
        lambda4 = new Z.a_2(ReviewCompleteButtonContent.INSTANCE, false, -1489353393);
        lambda5 = new Z.a_2(PreviewTosButton.INSTANCE, false, 1154895697);
        lambda6 = new Z.a_2(PreviewExportButtonLabel.INSTANCE, false, -800819209);
    }

}
