/*
 * Holds seven public static fields, each set once when the class loads to a Z.a_2 built from a
 * content singleton, the flag false and its own fixed int key.
 */
package com.belsavia.smasapp.ui.common;

public final class SettingsLambdas {

    public static final SettingsLambdas INSTANCE = new SettingsLambdas();
    public static D6.f_2 okButtonLambda;
    public static D6.e_2 reportSentLambda;
    public static D6.f_2 cancelLambda;
    public static D6.e_2 optionalDetailsLambda;
    public static D6.f_2 cancel2Lambda;
    public static D6.f_2 closeTextLambda;
    public static D6.e_2 reportsTitleLambda;

    static {
        okButtonLambda = new Z.a_2(OkButtonContent.INSTANCE, false, 1355877399);
        reportSentLambda = new Z.a_2(ReportSentSnackbar.INSTANCE, false, -15349520);
        // CancelButtonContent here resolves to this package's class, not the one AuthLambdas
        // wraps, and the key differs as well.
        cancelLambda = new Z.a_2(CancelButtonContent.INSTANCE, false, -1944982238);
        optionalDetailsLambda = new Z.a_2(OptionalDetailsLambda.INSTANCE, false, -672378932);
        cancel2Lambda = new Z.a_2(CancelButtonContent2.INSTANCE, false, -2031848245);
        closeTextLambda = new Z.a_2(CloseTextButtonContent.INSTANCE, false, 418205080);
        reportsTitleLambda = new Z.a_2(ReportsTitleContent.INSTANCE, false, -620138977);
    }
}
