/*
 * Wraps four singleton lambdas in ComposableLambda objects once, when the class loads. The first
 * three are two-argument Function2 values, and the last, around DoneButton, takes three arguments.
 */
package com.belsavia.smasapp.ui.admin;

import compose.ComposableLambda;
import functional.Function2;
import functional.Function3;

public final class DetailLambdas {
    public static final DetailLambdas INSTANCE = new DetailLambdas();
    public static Function2 lambda_1 = new ComposableLambda(DividerSpacer.INSTANCE, false, -1960062014);
    public static Function2 lambda_2 = new ComposableLambda(ColoredDividerLambda.INSTANCE, false, 500812161);
    public static Function2 lambda_3 = new ComposableLambda(RemoveButton.INSTANCE, false, -1391929020);
    public static Function3 lambda_4 = new ComposableLambda(DoneButton.INSTANCE, false, -1200391828);

}
