package com.belsavia.smasapp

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
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * changedFlags or 1 forces recomposition on replay.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = Categories(
        updateChangedFlags(changedFlags or 1),
        composer,
        visuals,
        categories,
    )
}
