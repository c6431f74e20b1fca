/*
 * Composable content that shows the four assignment counts (to do, submitted, graded and missing)
 * in a ProgressBanner drawn with the given palette.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class AssignmentSummaryContent(
    private val toDo: Int,
    private val submitted: Int,
    private val graded: Int,
    private val missing: Int,
    private val visuals: AppPalette
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProgressBanner(toDo, submitted, graded, missing, visuals)
    }
}
