/*
 * Holds one shared, empty, row-scoped composable lambda in an internal mutable field.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsReviewQuizScreenKt {
    /**
     * The lambda ignores every argument, so invoking it emits nothing; the cast to Function3 is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda1 : Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-2129997881, false) { _: RowScope, _: Composer, _: Int -> }
            as Function3<RowScope, Composer, Int, Unit>
}
