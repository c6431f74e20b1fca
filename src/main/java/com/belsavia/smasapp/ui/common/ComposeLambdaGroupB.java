/*
 * Holds six public static fields, four typed D6.f_2 and two typed D6.e_2, each set once when the
 * class loads to a Z.a_2 built from a singleton, the flag false and a fixed key.
 */
package com.belsavia.smasapp.ui.common;

public final class ComposeLambdaGroupB {

    public static final ComposeLambdaGroupB INSTANCE = new ComposeLambdaGroupB();
    public static D6.f_2 copyLambda;
    public static D6.f_2 pasteLambda;
    public static D6.f_2 replaceLabelLambda;
    public static D6.f_2 keepEditsLambda;
    public static D6.e_2 replaceDialogLambda;
    public static D6.e_2 pasteWarningLambda;

    static {
        copyLambda = new Z.a_2(CopyButtonContent.INSTANCE, false, -542564780);
        pasteLambda = new Z.a_2(PasteButtonContent.INSTANCE, false, 1951324413);
        replaceLabelLambda = new Z.a_2(ReplaceButtonLabel.INSTANCE, false, -430619474);
        keepEditsLambda = new Z.a_2(KeepEditsButtonLambda.INSTANCE, false, 756357868);
        // The D6.e_2 fields also receive a Z.a_2, so Z.a_2 must be assignable to both field types.
        replaceDialogLambda = new Z.a_2(ReplaceEditsDialogLambda.INSTANCE, false, -542878201);
        pasteWarningLambda = new Z.a_2(PasteWarningContent.INSTANCE, false, 50610470);
    }
}
