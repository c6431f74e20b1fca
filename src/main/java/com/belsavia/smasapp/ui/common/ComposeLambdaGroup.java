/*
 * Holds seven public static D6.f_2 fields, each set once when the class loads to a new Z.a_2 built
 * from a content singleton, the flag false and its own fixed int key.
 */
package com.belsavia.smasapp.ui.common;

public final class ComposeLambdaGroup {

    public static final ComposeLambdaGroup INSTANCE = new ComposeLambdaGroup();
    public static D6.f_2 resetLabelLambda;
    public static D6.f_2 cancelLabelLambda;
    public static D6.f_2 uploadLabelLambda;
    public static D6.f_2 resetContentLambda;
    public static D6.f_2 resetToZeroLambda;
    public static D6.f_2 cancel4Lambda;
    public static D6.f_2 uploadContentLambda;

    static {
        // Assignments run in declaration order. Because the fields are public and not final, any
        // code can overwrite one after this block, and readers then get the new value.
        resetLabelLambda = new Z.a_2(ResetButtonLabel.INSTANCE, false, -1087290659);
        cancelLabelLambda = new Z.a_2(CancelButtonLabel.INSTANCE, false, 1745399060);
        uploadLabelLambda = new Z.a_2(UploadButtonLabel.INSTANCE, false, 17586439);
        resetContentLambda = new Z.a_2(ResetButtonContent.INSTANCE, false, -680078227);
        resetToZeroLambda = new Z.a_2(ResetToZeroButton.INSTANCE, false, -1252348362);
        cancel4Lambda = new Z.a_2(CancelButtonContent4.INSTANCE, false, -1602247635);
        uploadContentLambda = new Z.a_2(UploadButtonContent.INSTANCE, false, -258932000);
    }
}
