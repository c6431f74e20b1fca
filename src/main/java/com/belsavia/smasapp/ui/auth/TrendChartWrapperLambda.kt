/*
 * Restart lambda that calls AuthBackground again with its captured modifier and trend-line flag.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class TrendChartWrapperLambda(
    private val modifier: Modifier,
    private val trendLine: Boolean,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit is set to force recomposition, while the default mask is passed on
        // unchanged.
        AuthBackground(modifier, trendLine, composer, updateChangedFlags(changed or 1), default)
    }
}
