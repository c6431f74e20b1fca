/*
 * Click action that saves the tool being edited by handing every captured form holder to saveTool,
 * along with template, role, the nullable toolId and the onSaved callback that takes a ToolRow.
 * State holders are passed instead of their values, so saveTool works with whatever the form holds
 * when it runs.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class SaveToolAction2(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val template: String,
    private val formState: SettingsState,
    private val inputs: SnapshotStateList<ToolInputField>,
    private val outputs: SnapshotStateList<ToolOutputField>,
    private val title: MutableState<String>,
    private val error: MutableState<String?>,
    private val toolId: Int?,
    private val role: String,
    private val onSaved: (ToolRow) -> Unit,
    private val description: MutableState<String>,
    private val subject: MutableState<String>,
    private val audience: MutableState<String>,
    private val disclaimer: MutableState<String>,
    private val icon: MutableState<String>,
    private val items: SnapshotStateList<String>,
    private val scoreBands: SnapshotStateList<ScoreBand>,
    private val units: SnapshotStateList<ConverterUnit>,
    private val converterMode: MutableState<String>,
    private val converterEditable: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Arguments are positional: swapping two MutableState<String> holders such as subject and
        // audience would still compile but mix up fields. The trailing argument is always false
        // from this action.
        saveTool(
            scope,
            busy,
            template,
            formState,
            inputs,
            outputs,
            title,
            error,
            toolId,
            role,
            onSaved,
            description,
            subject,
            audience,
            disclaimer,
            icon,
            items,
            scoreBands,
            units,
            converterMode,
            converterEditable,
            false
        )
    }
}
