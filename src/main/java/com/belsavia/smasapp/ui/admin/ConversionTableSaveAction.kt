/*
 * Saves a conversion table by handing the rows, wrapped in a SubmitRowsCoroutine, to
 * runGradebookAction, along with a fixed success message and the gradebook-changed callback.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ConversionTableSaveAction(
    private val actionScope: CoroutineScope,
    private val onGradebookChanged: Function0<Unit>,
    private val context: Context,
) : Function1<List<AdminSubjectGradebookConversionRow>, Unit> {
    /**
     * Each call builds a new SubmitRowsCoroutine around the rows given.
     */
    override fun invoke(rows: List<AdminSubjectGradebookConversionRow>) {
        runGradebookAction(
            actionScope = actionScope,
            onGradebookChanged = onGradebookChanged,
            context = context,
            successMessage = "Conversion table saved.",
            block = SubmitRowsCoroutine(rows, null),
        )
    }
}
