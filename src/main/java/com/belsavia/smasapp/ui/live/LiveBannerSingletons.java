/*
 * Builds two shared D6.e_2 fields once, at class initialization, each a Z.a_2 of a content
 * singleton, the flag false and a fixed int key.
 */
package com.belsavia.smasapp.ui.live;

/**
 * Shared compose lambda instances for the live banner.
 */
public final class LiveBannerSingletons {
    public static final LiveBannerSingletons INSTANCE = new LiveBannerSingletons();

    public static D6.e_2 lambda_1 =
            new Z.a_2(
                    BackButtonContent.INSTANCE,
                    false,
                    1482370901);

    public static D6.e_2 lambda_2 =
            new Z.a_2(
                    BackIconContent.INSTANCE,
                    false,
                    320845627);
}
