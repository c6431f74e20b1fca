/*
 * Click action that packs the editor's shared state, the onSaved callback, busy flag and role into
 * a SubmitForReviewJob and launches it in scope, returning before the job runs.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSaveResponse
import app.dto.ToolFormulaSpec
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToolSaveLauncher(
    val scope: CoroutineScope,
    val onSaved: (ToolSaveResponse) -> Unit,
    val busy: MutableState<Boolean>,
    val role: String,
    val editor: WebViewBridge,
    val code: MutableState<String>,
    val codeDirty: MutableState<Boolean>,
    val id: MutableState<Int>,
    val title: MutableState<String>,
    val notice: MutableState<Pair<String, Boolean>?>,
    val tab: MutableIntState,
    val description: MutableState<String>,
    val subject: MutableState<String>,
    val audience: MutableState<String?>,
    val icon: MutableState<String>,
    val spec: MutableState<ToolFormulaSpec>,
    val packageFiles: MutableState<List<ToolPackageFile>?>
) : Function0<Unit> {
    override fun invoke() {
        // Arguments are positional, so their order must match SubmitForReviewJob's parameters;
        // code, title, description, subject and icon all share one MutableState type, so a swap
        // still compiles and sends the wrong field.
        val job = SubmitForReviewJob(
            onSaved,
            busy,
            role,
            editor,
            code,
            codeDirty,
            id,
            title,
            notice,
            tab,
            description,
            subject,
            audience,
            icon,
            spec,
            packageFiles
        )
        // invoke does not read busy, so each call launches its own job.
        scope.launch(
            block = job
        )
    }
}
