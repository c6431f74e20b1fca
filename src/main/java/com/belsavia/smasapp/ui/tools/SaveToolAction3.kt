/*
 * Wraps saveTool in a no-argument click handler that forwards every editor state holder unchanged.
 * Nothing runs until the handler is invoked, and each call starts saveTool again with the same
 * captured references.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun SaveToolAction3(scope: CoroutineScope, busy: MutableState<Boolean>, template: String, formState: FormSettingsState, inputs: MutableList<Any?>, outputs: MutableList<Any?>, title: MutableState<String>, error: MutableState<String?>, toolId: Int?, role: String?, onSaved: (Int) -> Unit, description: MutableState<String>, subject: MutableState<String>, audience: MutableState<String>, disclaimer: MutableState<String>, icon: MutableState<String>, items: MutableList<Any?>, scoreBands: MutableList<Any?>, units: MutableList<Any?>, converterMode: MutableState<String?>, converterEditable: MutableState<Boolean>): () -> Unit {
    return {
        // The captured state holders and lists are references, so each call passes their current
        // contents; accessChecked is the one argument not supplied by the caller and is always
        // true here.
        saveTool(scope = scope, busy = busy, template = template, formState = formState, inputs = inputs, outputs = outputs, title = title, error = error, toolId = toolId, role = role, onSaved = onSaved, description = description, subject = subject, audience = audience, disclaimer = disclaimer, icon = icon, items = items, scoreBands = scoreBands, units = units, converterMode = converterMode, converterEditable = converterEditable, accessChecked = true)
    }
}
