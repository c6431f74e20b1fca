/*
 * Creates, once at class initialization, four shared function objects, each wrapping one content
 * singleton. Two fields are Function3 and two are Function2, so callers must invoke them with
 * three or two arguments.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OfflineLambdaHolder {
    public static final OfflineLambdaHolder INSTANCE = new OfflineLambdaHolder();
    public static Function3 exportButtonLabelLambda;
    public static Function3 copyAccessCodeButtonContentLambda;
    public static Function2 resetCodeLabelContentLambda;
    public static Function2 confirmResetCodeContentLambda;

    static {
        // Each field gets its content INSTANCE, false and its own fixed int key; reading any
        // static field first runs this block.
        ExportButtonLabel exportButtonLabel = ExportButtonLabel.INSTANCE;
        exportButtonLabelLambda = new Z.a_2(exportButtonLabel, false, 1065616164);
        CopyAccessCodeButtonContent copyAccessCodeButtonContent = CopyAccessCodeButtonContent.INSTANCE;
        copyAccessCodeButtonContentLambda = new Z.a_2(copyAccessCodeButtonContent, false, 632025392);
        ResetCodeLabelContent resetCodeLabelContent = ResetCodeLabelContent.INSTANCE;
        resetCodeLabelContentLambda = new Z.a_2(resetCodeLabelContent, false, 1680508099);
        ConfirmResetCodeContent confirmResetCodeContent = ConfirmResetCodeContent.INSTANCE;
        confirmResetCodeContentLambda = new Z.a_2(confirmResetCodeContent, false, -163839444);
    }
}
