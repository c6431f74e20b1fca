/*
 * Returns a composable lambda that draws one GradeBadge with the given label, nullable grade,
 * colour and modifier; the changed and default arguments are not read.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

fun GradeItemRenderer(
    label: String,
    grade: Double?,
    color: Long,
    modifier: Modifier,
    changed: Int,
    default: Int,
): @Composable () -> Unit = {
    GradeBadge(
        label = label,
        grade = grade,
        color = color,
        modifier = modifier
    )
}
