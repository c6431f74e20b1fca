/*
 * Clears the student live payload to null when invoked, closing whatever depends on it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearStudentLiveAction(private val studentLiveOpen: MutableState<OpenStudentLivePayload?>) : () -> Unit {
    override fun invoke() {
        studentLiveOpen.value = null
    }
}
