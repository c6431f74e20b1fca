/*
 * Builds three shared wrappers once, at class initialization, each a Z.a_2 of a content singleton,
 * the flag false and its own fixed int key.
 */
package com.belsavia.smasapp.ui.common;

/**
 * Shared compose lambda instances for this package.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Typed D6.f_2 like lambda_3; lambda_2 is D6.e_2, so they cannot be swapped at use sites.
     */
    public static D6.f_2 lambda_1 =
            new Z.a_2(
                    NotNowButtonContent.INSTANCE,
                    false,
                    1550596927);

    public static D6.e_2 lambda_2 =
            new Z.a_2(
                    CommunityRulesScreen.INSTANCE,
                    false,
                    -503892228);

    public static D6.f_2 lambda_3 =
            new Z.a_2(
                    TermsTextButtonContent.INSTANCE,
                    false,
                    1417807240);
}
