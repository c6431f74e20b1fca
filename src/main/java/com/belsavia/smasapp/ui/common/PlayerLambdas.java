/*
 * Holds two public static fields, one D6.f_2 and one D6.e_2, each set once when the class loads to
 * a Z.a_2 built from a singleton, the flag false and a fixed key.
 */
package com.belsavia.smasapp.ui.common;

public final class PlayerLambdas {

    public static final PlayerLambdas INSTANCE = new PlayerLambdas();
    public static D6.f_2 closeButtonLabelLambda;
    public static D6.e_2 reportedMessagesHeaderLambda;

    static {
        closeButtonLabelLambda = new Z.a_2(CloseButtonLabel.INSTANCE, false, 1216647808);
        reportedMessagesHeaderLambda = new Z.a_2(ReportedMessagesHeader.INSTANCE, false, -139389159);
    }
}
