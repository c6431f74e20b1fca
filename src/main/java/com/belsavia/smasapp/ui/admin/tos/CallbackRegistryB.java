/*
 * Holds three Z.a_2 objects, built once when the class is first initialized, each wrapping a
 * singleton INSTANCE with a false flag and a fixed integer key.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class CallbackRegistryB {
    public static final CallbackRegistryB INSTANCE = new CallbackRegistryB();
    /**
     * These are public and not final, so any caller may replace them.
     */
    public static D6.e_2 lambda_1;
    public static D6.e_2 lambda_2;
    public static D6.e_2 lambda_3;

    static {
        ClearSearchIcon clearSearchIcon = ClearSearchIcon.INSTANCE;
        lambda_1 = new Z.a_2(clearSearchIcon, false, -1874191376);
        SearchFieldContent2 searchFieldContent2 = SearchFieldContent2.INSTANCE;
        lambda_2 = new Z.a_2(searchFieldContent2, false, 1924696783);
        TosProgressPreview tosProgressPreview = TosProgressPreview.INSTANCE;
        lambda_3 = new Z.a_2(tosProgressPreview, false, -1776781842);
    }
}
