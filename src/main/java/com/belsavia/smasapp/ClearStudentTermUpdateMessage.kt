/*
 * Sets the shared term-update message state to null when invoked, as a no-argument callback that
 * returns Unit.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ClearStudentTermUpdateMessage(
    private val studentTermUpdateMessage: MutableState<String?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        studentTermUpdateMessage.value = null
    }
}
