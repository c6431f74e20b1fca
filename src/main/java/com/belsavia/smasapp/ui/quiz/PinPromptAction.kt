/*
 * Function object that captures the pin-prompt state holders and the activity, so startPinPrompt
 * can be passed wherever a no-argument callback is expected.
 */
package com.belsavia.smasapp.ui.quiz

import android.app.Activity
import androidx.compose.runtime.MutableState

private class PinPromptAction(private val pinPrompting: MutableState<Boolean>, private val pinPromptResumedAt: MutableState<Long>, private val pinPromptStartedAt: MutableState<Long>, private val examActivity: Activity) : () -> Unit {
    override fun invoke() {
        startPinPrompt(pinPrompting, pinPromptResumedAt, pinPromptStartedAt, examActivity)
    }
}
