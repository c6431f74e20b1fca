/*
 * Keeps one ComposableLambda around DoneButtonContent.INSTANCE. It is created when the class loads
 * and shared through the static lambda1 field next to the INSTANCE singleton.
 */
package com.belsavia.smasapp.ui.review;

import compose.ComposableLambda;
import kotlin.jvm.functions.Function3;

public final class ReviewComposableCache {
    public static final ReviewComposableCache INSTANCE;
    public static Function3 lambda1 = new ComposableLambda(DoneButtonContent.INSTANCE, false, -2129997881);

    static {
        ReviewComposableCache reviewComposableCache = new ReviewComposableCache();
        INSTANCE = reviewComposableCache;
    }
}
