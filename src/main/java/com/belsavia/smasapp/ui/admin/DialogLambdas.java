/*
 * Holds one shared ComposableLambda that wraps CopyClassCodeText.INSTANCE as a two-argument
 * function.
 */
package com.belsavia.smasapp.ui.admin;

import compose.ComposableLambda;
import functional.Function2;

public final class DialogLambdas {
    public static final DialogLambdas INSTANCE = new DialogLambdas();
    public static Function2 lambda_1 = new ComposableLambda(CopyClassCodeText.INSTANCE, false, -1752577040);

}
