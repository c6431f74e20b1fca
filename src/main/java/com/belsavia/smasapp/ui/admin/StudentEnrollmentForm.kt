/*
 * Builds a composable Button that runs a SaveTransfereeDetailsAction made from onSave and the four
 * form states. The button is enabled only when dateValid is true. That value is captured when this
 * function is called, so it does not react to later state changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Button

fun StudentEnrollmentForm(
    onSave: (Boolean, String, String, String) -> Unit,
    dateValid: Boolean,
    isTransferee: MutableState<Boolean>,
    school: MutableState<String>,
    startDate: MutableState<String>,
    notes: MutableState<String>
): @Composable () -> Unit = {
    val onSave2 = remember(onSave) {
        SaveTransfereeDetailsAction(
            onSave = onSave,
            isTransferee = isTransferee,
            school = school,
            startDate = startDate,
            notes = notes
        )
    }

    val canSave = dateValid

    Button(
        onClick = onSave2,
        enabled = canSave,
        content = EnrollmentComposableSingletons.lambda_1
    )
}
