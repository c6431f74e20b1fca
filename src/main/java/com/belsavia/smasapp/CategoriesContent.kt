package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for Categories; note the flags-first, then composer, visuals, categories argument
 * order.
 */
class CategoriesContent(
    private val categories: List<StudentAssessmentCategoryStat>,
    private val visuals: AppPalette,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * changedFlags or 1 forces recomposition on replay.
     */
    @Composable
    override fun invoke(): Unit = Categories(
        updateChangedFlags(changedFlags or 1),
        composer,
        visuals,
        categories,
    )
}
