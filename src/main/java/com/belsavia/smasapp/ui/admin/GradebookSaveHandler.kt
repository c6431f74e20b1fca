/*
 * One-argument callback that wraps a GradeSaveRequest in a GradebookSaveTask with a null second
 * argument and passes it to launchGradebookSave with the scope, change callback, context and
 * "Saved." message.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import model.GradeSaveRequest

internal class GradebookSaveHandler(
    private val actionScope: CoroutineScope,
    private val onGradebookChanged: () -> Unit,
    private val context: Context
) : Lambda<Unit>(1), (GradeSaveRequest) -> Unit {
    override fun invoke(request: GradeSaveRequest) {
        launchGradebookSave(actionScope, onGradebookChanged, context, "Saved.", GradebookSaveTask(request, null))
    }
}
