/*
 * Wraps five singleton UI lambdas in ComposableLambda objects once, when the class loads. The
 * fields are written as lambda_4 and lambda_5 first, then lambda_1 to lambda_3. Static fields are
 * initialised in that written order, not in the order of their numbers.
 */
package com.belsavia.smasapp.ui.admin;

import compose.ComposableLambda;
import functional.Function2;
import functional.Function3;

public final class ScreenLambdas {
    public static final ScreenLambdas INSTANCE = new ScreenLambdas();
    public static Function3 lambda_4 = new ComposableLambda(AddQuestionButton.INSTANCE, false, -1466736935);
    public static Function3 lambda_5 = new ComposableLambda(ImportButtonContent.INSTANCE, false, -930956197);
    public static Function2 lambda_1 = new ComposableLambda(CloseEditorIconContent.INSTANCE, false, 1239959337);
    public static Function2 lambda_2 = new ComposableLambda(NavigationIconContent.INSTANCE, false, 1673587069);
    public static Function2 lambda_3 = new ComposableLambda(QuestionImageContent.INSTANCE, false, 468548532);

}
