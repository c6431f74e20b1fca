/*
 * Forwards the modifier, the tablet flag and the four navigation callbacks unchanged to
 * AdminHomeLayout, adding no state or logic of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AdminHomeScreenContent(
    modifier: Modifier,
    isTabletLayout: Boolean,
    onPost: () -> Unit,
    onAttendance: () -> Unit,
    onTask: () -> Unit,
    onAssessment: () -> Unit,
) {
    AdminHomeLayout(
        modifier = modifier,
        isTabletLayout = isTabletLayout,
        onPost = onPost,
        onAttendance = onAttendance,
        onTask = onTask,
        onAssessment = onAssessment,
    )
}
