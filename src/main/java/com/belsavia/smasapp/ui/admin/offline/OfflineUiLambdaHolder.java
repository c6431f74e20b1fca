/*
 * Creates, once when the class initializes, fourteen shared function objects for buttons, a title
 * and a label, each wrapping one content singleton. All fourteen are built in one static block in
 * field order, so reading any field runs that block and then sees every field set. Twelve fields
 * are Function3 and two, the title and the result-code label, are Function2, which fixes how many
 * arguments each must be invoked with.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OfflineUiLambdaHolder {
    public static final OfflineUiLambdaHolder INSTANCE = new OfflineUiLambdaHolder();
    public static Function3 recordScoreButtonLambda;
    public static Function3 cancelButtonContentLambda;
    public static Function3 doneButtonContentLambda;
    /**
     * One of the two Function2 fields; importResultsTitleLambda and
     * resultCodeLabelComposableLambda take two arguments while every other field takes three.
     */
    public static Function2 importResultsTitleLambda;
    public static Function3 scanQrCodeButtonContentLambda;
    public static Function3 openResultFileButtonContentLambda;
    public static Function3 scanFromPictureButtonContentLambda;
    public static Function2 resultCodeLabelComposableLambda;
    public static Function3 pasteButtonLambdaLambda;
    public static Function3 checkCodeButtonLambda;
    public static Function3 recordAnotherAttemptButtonLambda;
    public static Function3 discardButtonLambda;
    public static Function3 discardLabelButtonLambda;
    public static Function3 removeButtonContentLambda;

    static {
        // Every assignment follows one shape: the content class's INSTANCE, false, and an int key
        // that no other field here shares.
        RecordScoreButtonContent recordScoreButtonContent = RecordScoreButtonContent.INSTANCE;
        recordScoreButtonLambda = new Z.a_2(recordScoreButtonContent, false, 2136628430);
        CancelButtonContent cancelButtonContent = CancelButtonContent.INSTANCE;
        cancelButtonContentLambda = new Z.a_2(cancelButtonContent, false, -740886307);
        DoneButtonContent doneButtonContent = DoneButtonContent.INSTANCE;
        doneButtonContentLambda = new Z.a_2(doneButtonContent, false, -743360794);
        ImportResultsTitleContent importResultsTitleContent = ImportResultsTitleContent.INSTANCE;
        importResultsTitleLambda = new Z.a_2(importResultsTitleContent, false, 996807175);
        ScanQrCodeButtonContent scanQrCodeButtonContent = ScanQrCodeButtonContent.INSTANCE;
        scanQrCodeButtonContentLambda = new Z.a_2(scanQrCodeButtonContent, false, -1912921847);
        OpenResultFileButtonContent openResultFileButtonContent = OpenResultFileButtonContent.INSTANCE;
        openResultFileButtonContentLambda = new Z.a_2(openResultFileButtonContent, false, 300275467);
        ScanFromPictureButtonContent scanFromPictureButtonContent = ScanFromPictureButtonContent.INSTANCE;
        scanFromPictureButtonContentLambda = new Z.a_2(scanFromPictureButtonContent, false, -873306622);
        ResultCodeLabelContent resultCodeLabelContent = ResultCodeLabelContent.INSTANCE;
        resultCodeLabelComposableLambda = new Z.a_2(resultCodeLabelContent, false, 2012246478);
        PasteButtonContent pasteButtonContent = PasteButtonContent.INSTANCE;
        pasteButtonLambdaLambda = new Z.a_2(pasteButtonContent, false, -1004646891);
        CheckCodeButtonContent checkCodeButtonContent = CheckCodeButtonContent.INSTANCE;
        checkCodeButtonLambda = new Z.a_2(checkCodeButtonContent, false, 373568844);
        RecordAnotherAttemptButtonContent recordAnotherAttemptButtonContent = RecordAnotherAttemptButtonContent.INSTANCE;
        recordAnotherAttemptButtonLambda = new Z.a_2(recordAnotherAttemptButtonContent, false, -1395086330);
        // Discard and DiscardLabel each get their own content singleton and key, so these two
        // fields never hold the same object.
        DiscardButtonContent discardButtonContent = DiscardButtonContent.INSTANCE;
        discardButtonLambda = new Z.a_2(discardButtonContent, false, -1698371395);
        DiscardLabelButtonContent discardLabelButtonContent = DiscardLabelButtonContent.INSTANCE;
        discardLabelButtonLambda = new Z.a_2(discardLabelButtonContent, false, 232078105);
        RemoveButtonContent removeButtonContent = RemoveButtonContent.INSTANCE;
        removeButtonContentLambda = new Z.a_2(removeButtonContent, false, -2130856744);
    }
}
