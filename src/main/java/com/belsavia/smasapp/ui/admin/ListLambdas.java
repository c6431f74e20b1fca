/*
 * Wraps three singleton lambdas in ComposableLambda objects created once, when the class loads.
 * Two are three-argument functions and one is a two-argument function.
 */
package com.belsavia.smasapp.ui.admin;

import compose.ComposableLambda;
import functional.Function2;
import functional.Function3;

public final class ListLambdas {
    public static final ListLambdas INSTANCE = new ListLambdas();
    public static Function3 lambda_1 = new ComposableLambda(MoveToBinLabel.INSTANCE, false, -1434692770);
    public static Function3 lambda_2 = new ComposableLambda(CancelTextButton4.INSTANCE, false, -1986741713);
    public static Function2 lambda_3 = new ComposableLambda(RecycleBinConfirmLambda.INSTANCE, false, -1786427446);

}
