/*
 * Turns a Boolean MutableState into a callback that stores whatever value it receives.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AllowSubmissionToggle(
    private val allowSubmission: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        allowSubmission.value = it
    }

}
