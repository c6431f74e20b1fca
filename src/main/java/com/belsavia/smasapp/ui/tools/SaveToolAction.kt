/*
 * Action that starts saving a tool in the given coroutine scope, passing all its editor state
 * holders on to SaveToolTask. Invoking it returns at once. The save runs as a coroutine and works
 * on the shared states from there.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveToolAction
    (private val scope: CoroutineScope, private val busy: MutableState<Boolean>, private val role: String, private val editor: WebViewBridge, private val code: MutableState<String>, private val codeDirty: MutableState<Boolean>, private val id: MutableState<String>, private val title: MutableState<String>, private val notice: MutableState<String?>, private val tab: MutableIntState, private val description: MutableState<String>, private val subject: MutableState<String>, private val audience: MutableState<String>, private val icon: MutableState<String>, private val spec: MutableState<String>, private val packageFiles: MutableState<String>) : Function0<Unit> {

override operator fun invoke() {
    // This action does not read busy itself; busy is handed on to the task.
    scope.launch(block = SaveToolTask(busy, role, editor, code, codeDirty, id, title, notice, tab, description, subject, audience, icon, spec, packageFiles, null))
}
}
