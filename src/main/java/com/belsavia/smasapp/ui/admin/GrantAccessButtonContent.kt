/*
 * Builds the grant-access button as a composable slot. The click action is remembered per onGrant
 * and receives the shared student, schedule and end-date states. The button is enabled only when
 * it is not busy, a student is chosen and at least one schedule is selected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminClassScheduleItem
import app.dto.ListOption

fun GrantAccessButtonContent(
    onGrant: Picker1,
    busy: Boolean,
    student: MutableState<ListOption?>,
    chosenSchedules: MutableState<Set<AdminClassScheduleItem>>,
    endsOn: MutableState<String?>,
): @Composable () -> Unit = {
    val action = remember(onGrant) { GrantSubmitAction(student, onGrant, chosenSchedules, endsOn) }
    val enabled = !busy && student.value != null && chosenSchedules.value.isNotEmpty()

    Button(
        onClick = action,
        enabled = enabled,
        content = AllowButtonLabel(busy),
    )
}
