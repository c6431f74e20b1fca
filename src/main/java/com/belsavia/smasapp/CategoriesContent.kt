package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for Categories, called with the captured visuals and categories.
 */
class CategoriesContent(
    private val categories: List<StudentAssessmentCategoryStat>,
    private val visuals: AppPalette,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * The Compose compiler supplies the composer and changed flags.
     */
    @Composable
    override fun invoke(): Unit = Categories(
        visuals,
        categories,
    )
}
