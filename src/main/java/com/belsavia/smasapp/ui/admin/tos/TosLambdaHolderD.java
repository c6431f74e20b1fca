package com.belsavia.smasapp.ui.admin.tos;

// Shared composable lambda instance for the TOS screens.
public final class TosLambdaHolderD {
    public static final TosLambdaHolderD INSTANCE;
    /**
     * Assigned once at class initialization and shared by every caller.
     */
    public static D6.f_2 lambda1;

    static {
        TosLambdaHolderD tosLambdaHolderD = new TosLambdaHolderD();
        INSTANCE = tosLambdaHolderD;
        lambda1 = new Z.a_2(RetryButtonContent.INSTANCE, false, -932758307);
    }

}
