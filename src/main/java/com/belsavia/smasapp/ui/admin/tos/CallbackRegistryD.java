/*
 * Keeps one D6.e_2 and two D6.f_2 fields, filled once in the static block with Z.a_2 objects made
 * from a singleton INSTANCE, false and a fixed integer.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class CallbackRegistryD {
    /**
     * INSTANCE is built before the static block runs, so the lambda fields are still null during
     * its construction.
     */
    public static final CallbackRegistryD INSTANCE = new CallbackRegistryD();
    public static D6.e_2 lambda_1;
    public static D6.f_2 lambda_2;
    public static D6.f_2 lambda_3;

    static {
        BackToDetailsIcon backToDetailsIcon = BackToDetailsIcon.INSTANCE;
        lambda_1 = new Z.a_2(backToDetailsIcon, false, 804856225);
        SubmitContinuation submitContinuation = SubmitContinuation.INSTANCE;
        lambda_2 = new Z.a_2(submitContinuation, false, 494598062);
        ContinueBuildingTosButton continueBuildingTosButton = ContinueBuildingTosButton.INSTANCE;
        lambda_3 = new Z.a_2(continueBuildingTosButton, false, -813917515);
    }
}
