/*
 * Holds one ComposableLambda wrapping CloseCalculatorComposable.INSTANCE. It is built once when
 * the class loads and exposed through the mutable static lambda1, next to the INSTANCE singleton.
 */
package com.belsavia.smasapp.ui.quiz;

import compose.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class QuizComposableCache {
    public static final QuizComposableCache INSTANCE;
    public static Function2 lambda1 = new ComposableLambda(CloseCalculatorComposable.INSTANCE, false, -1051088467);

    static {
        QuizComposableCache quizComposableCache = new QuizComposableCache();
        INSTANCE = quizComposableCache;
    }
}
