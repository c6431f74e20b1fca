/*
 * Collects the current quiz-default settings from their states and hands them to onSave as one
 * update request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class SettingsSaveAction(
    private val onSave: (app.dto.AdminQuizDefaultsUpdateRequest) -> Unit,
    private val allowRetakes: MutableState<Boolean>,
    private val showAnswers: MutableState<Boolean>,
    private val antiCheatFocusLimit: MutableIntState,
    private val antiCheatMode: MutableState<String>,
    private val antiScreenshotEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The states are read at invoke time, so later edits are included; the argument order must
        // match the request constructor.
        onSave(app.dto.AdminQuizDefaultsUpdateRequest(allowRetakes.value, showAnswers.value, antiCheatFocusLimit.intValue, antiCheatMode.value, antiScreenshotEnabled.value))
    }
}
