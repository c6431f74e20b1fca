/*
 * Fills four public static D6.e_2 fields once, in its static block, with Z.a_2 objects each made
 * from a singleton INSTANCE, false and a fixed integer.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class CallbackRegistryE {
    /**
     * Though declared before INSTANCE, lambda_1 has no initializer and stays null until the static
     * block assigns it.
     */
    public static D6.e_2 lambda_1;
    public static final CallbackRegistryE INSTANCE = new CallbackRegistryE();
    public static D6.e_2 lambda_2;
    public static D6.e_2 lambda_3;
    public static D6.e_2 lambda_4;

    static {
        com.belsavia.smasapp.ui.admin.tos.TitleTextContent2 titleTextContent2 = TitleTextContent2.INSTANCE;
        lambda_1 = new Z.a_2(titleTextContent2, false, -783425226);
        SubjectCodeLabelContent subjectCodeLabelContent = SubjectCodeLabelContent.INSTANCE;
        lambda_2 = new Z.a_2(subjectCodeLabelContent, false, 1109437677);
        TotalItemsLabel2 totalItemsLabel2 = TotalItemsLabel2.INSTANCE;
        lambda_3 = new Z.a_2(totalItemsLabel2, false, 1787521233);
        TotalHoursLabel totalHoursLabel = TotalHoursLabel.INSTANCE;
        lambda_4 = new Z.a_2(totalHoursLabel, false, -136754552);
    }
}
