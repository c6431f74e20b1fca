package com.belsavia.smasapp.ui.admin;

import compose.ComposableLambda;
import functional.Function2;
import functional.Function3;

/**
 * Holds the composable lambdas as static singletons, built once on class load, so each button or
 * label is not recreated on every recomposition.
 */
public final class ComposeLambdas {
    public static final ComposeLambdas INSTANCE = new ComposeLambdas();
    /**
     * Each third argument is a fixed key for its lambda; changing it can make the runtime treat
     * the lambda as new.
     */
    public static Function3 lambda_1 = new ComposableLambda(RevokeButton.INSTANCE, false, 1961596228);
    public static Function3 lambda_2 = new ComposableLambda(AddCheckerButtonContent.INSTANCE, false, -365064426);
    public static Function3 lambda_3 = new ComposableLambda(RetryButtonContent.INSTANCE, false, -1501037927);
    public static Function3 lambda_4 = new ComposableLambda(RevokeButtonContent.INSTANCE, false, -878680405);
    public static Function3 lambda_5 = new ComposableLambda(CancelButtonLabel3.INSTANCE, false, -1031387334);
    public static Function2 lambda_6 = new ComposableLambda(RevokeCheckerLabel.INSTANCE, false, -607951169);
    public static Function3 lambda_7 = new ComposableLambda(CancelButtonContent3.INSTANCE, false, -1275065037);
    public static Function2 lambda_8 = new ComposableLambda(AttendanceCheckerButtonContent.INSTANCE, false, 1159531320);
    public static Function2 lambda_9 = new ComposableLambda(StudentLabel.INSTANCE, false, 1024536543);
    public static Function3 lambda_10 = new ComposableLambda(ClearTextButtonContent.INSTANCE, false, 2020450411);
    public static Function3 lambda_11 = new ComposableLambda(OkButtonContent.INSTANCE, false, -285783038);
    public static Function3 lambda_12 = new ComposableLambda(CancelButtonContent2.INSTANCE, false, 186556608);

}
