/*
 * Composable confirm button for the create-class dialog. Pressing Create runs CreateClassAction2,
 * which receives the form fields, the error and saving flags, the class list with its loading and
 * error states, the dialog visibility flag, and the success title and message. That action reads
 * the inputs and reports its outcome through those shared states and onClassListChanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CreateClassDialogContent(
    private val createSaving: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val createClassName: MutableState<String>,
    private val createSection: MutableState<String>,
    private val createSubject: MutableState<String>,
    private val createError: MutableState<String?>,
    private val onClassListChanged: () -> Unit,
    private val classes: MutableState<List<app.dto.StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val showCreateClassDialog: MutableState<Boolean>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() { val enabled = !createSaving.value
        TextButton(
            onClick = CreateClassAction2(
                scope,
                createClassName,
                createSection,
                createSubject,
                createError,
                onClassListChanged,
                createSaving,
                classes,
                isLoading,
                loadError,
                showCreateClassDialog,
                classActionSuccessTitle,
                classActionSuccessMessage,
            ),
            enabled = enabled,
        ) {
            Text("Create")
        }
    }
}
