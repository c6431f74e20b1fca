/*
 * Creates three Z.a_2 objects once at class initialization, each from a singleton INSTANCE, false
 * and a fixed integer, and keeps them in public static fields.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class CallbackRegistryC {
    public static final CallbackRegistryC INSTANCE = new CallbackRegistryC();
    public static D6.f_2 lambda_1;
    public static D6.f_2 lambda_2;
    public static D6.f_2 lambda_3;

    static {
        LoadingIndicatorContent loadingIndicatorContent = LoadingIndicatorContent.INSTANCE;
        lambda_1 = new Z.a_2(loadingIndicatorContent, false, -1785364983);
        RetryButtonContent3 retryButtonContent3 = RetryButtonContent3.INSTANCE;
        lambda_2 = new Z.a_2(retryButtonContent3, false, 1182157105);
        com.belsavia.smasapp.ui.admin.tos.ClearFiltersButtonLabel clearFiltersButtonLabel = ClearFiltersButtonLabel.INSTANCE;
        lambda_3 = new Z.a_2(clearFiltersButtonLabel, false, 491098479);
    }

    /**
     * Returns whatever lambda_3 holds at the moment of the call, which is the
     * ClearFiltersButtonLabel wrapper unless something has reassigned it, since the field is not
     * final.
     */
    public static D6.f_2 getThirdHandler() {
       return lambda_3;
    }
}
