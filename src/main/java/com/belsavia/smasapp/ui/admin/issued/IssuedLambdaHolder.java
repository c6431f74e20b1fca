/*
 * Builds, once when the class is initialized, eleven shared function objects, each wrapping one
 * content singleton such as a button label, an icon, a search hint or a number placeholder. All of
 * them are assigned in the static block in field order. Reading any static field here runs that
 * block first, so a caller never sees an unset field. Callers read these fields rather than
 * building new wrappers, so every caller shares the same objects.
 */
package com.belsavia.smasapp.ui.admin.issued;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IssuedLambdaHolder {
    public static final IssuedLambdaHolder INSTANCE = new IssuedLambdaHolder();

    /**
     * Fields typed Function2 are invoked with two arguments and those typed Function3 with three,
     * so a caller must use the arity its field declares.
     */
    public static Function2 refreshIconButtonLambda;
    public static Function2 searchHintLabelLambda;
    public static Function2 iconContentLambda;
    public static Function3 voidDocumentButtonLabelLambda;
    public static Function3 closeButtonLabelLambda;
    public static Function3 backButtonLabelLambda;
    public static Function3 closeTextButtonLabelLambda;
    public static Function2 reasonLabelLambda;
    public static Function2 gradeCorrectedLabelLambda;
    public static Function2 replacedByLabelLambda;
    public static Function2 smasNumberPlaceholderLambda;

    static {
        // Every field is built the same way: the content class's INSTANCE, false, and a fixed int
        // key that no other field here shares.
        RefreshIconButtonContent refreshIconButtonContent = RefreshIconButtonContent.INSTANCE;
        refreshIconButtonLambda = new Z.a_2(refreshIconButtonContent, false, -405745281);
        SearchHintLabelContent searchHintLabelContent = SearchHintLabelContent.INSTANCE;
        searchHintLabelLambda = new Z.a_2(searchHintLabelContent, false, 1470520503);
        IssuedIconContent issuedIconContent = IssuedIconContent.INSTANCE;
        iconContentLambda = new Z.a_2(issuedIconContent, false, 433403926);
        VoidDocumentButtonLabel voidDocumentButtonLabel = VoidDocumentButtonLabel.INSTANCE;
        voidDocumentButtonLabelLambda = new Z.a_2(voidDocumentButtonLabel, false, 2067782020);
        CloseButtonLabel closeButtonLabel = CloseButtonLabel.INSTANCE;
        closeButtonLabelLambda = new Z.a_2(closeButtonLabel, false, -1081769180);
        BackButtonLabel backButtonLabel = BackButtonLabel.INSTANCE;
        backButtonLabelLambda = new Z.a_2(backButtonLabel, false, -376495744);
        CloseTextButtonLabel closeTextButtonLabel = CloseTextButtonLabel.INSTANCE;
        closeTextButtonLabelLambda = new Z.a_2(closeTextButtonLabel, false, -998552855);
        ReasonLabelContent reasonLabelContent = ReasonLabelContent.INSTANCE;
        reasonLabelLambda = new Z.a_2(reasonLabelContent, false, -139801057);
        GradeCorrectedLabelContent gradeCorrectedLabelContent = GradeCorrectedLabelContent.INSTANCE;
        gradeCorrectedLabelLambda = new Z.a_2(gradeCorrectedLabelContent, false, 1956034494);
        ReplacedByLabelContent replacedByLabelContent = ReplacedByLabelContent.INSTANCE;
        replacedByLabelLambda = new Z.a_2(replacedByLabelContent, false, 1986127830);
        SmasNumberPlaceholderContent smasNumberPlaceholderContent = SmasNumberPlaceholderContent.INSTANCE;
        smasNumberPlaceholderLambda = new Z.a_2(smasNumberPlaceholderContent, false, 1744430517);
    }
}
