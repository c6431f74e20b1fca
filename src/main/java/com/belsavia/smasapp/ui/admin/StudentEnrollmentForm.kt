package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Button

/**
 * Renders the save button for transferee details, enabled only when the supplied start date is
 * valid.
 */
class StudentEnrollmentForm(
    private val onSave: (Boolean, String, String, String) -> Unit,
    private val dateValid: Boolean,
    private val isTransferee: MutableState<Boolean>,
    private val school: MutableState<String>,
    private val startDate: MutableState<String>,
    private val notes: MutableState<String>
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Keyed on onSave so the action is rebuilt when the callback changes; the state holders
        // are read at click time, not captured as values.
        val onSave2 = remember(onSave) {
            SaveTransfereeDetailsAction(
                onSave = onSave,
                isTransferee = isTransferee,
                school = school,
                startDate = startDate,
                notes = notes
            )
        }

        // Only date validity gates saving; school and notes may be empty.
        val canSave = dateValid

        Button(
            onClick = onSave2,
            enabled = canSave,
            content = EnrollmentComposableSingletons.lambda_1
        )
    }

}
