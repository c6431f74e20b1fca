/*
 * Wraps a plugin save between two updates of the busy flag, so the screen can show saving state
 * for the whole call.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Runs `savePlugin` with [busy] set while it is running.
 */
private suspend fun SaveFormCoroutine(
    busy: MutableState<Boolean>,
    role: String,
    editor: WebViewBridge,
    code: MutableState<String>,
    codeDirty: MutableState<Boolean>,
    id: MutableState<String>,
    title: MutableState<String>,
    notice: MutableState<String?>,
    tab: MutableIntState,
    description: MutableState<String>,
    subject: MutableState<String>,
    audience: MutableState<String>,
    icon: MutableState<String>,
    spec: MutableState<String>,
    packageFiles: MutableState<String>,
) {
    // The flag goes up before the suspend call and stays set while it runs.
    setSaving(true, busy)
    // Every editor field is passed straight through, and this wrapper reads none of them itself.
    savePlugin(role, editor, code, codeDirty, id, title, notice, tab, description, subject, audience, icon, spec, packageFiles)
    // Cleared only once savePlugin has returned.
    setSaving(false, busy)
}
