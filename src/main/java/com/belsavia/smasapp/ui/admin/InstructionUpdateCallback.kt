/*
 * Writes every string it receives straight into instructionDelegate, replacing the previous value
 * without checks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class InstructionUpdateCallback(
    private val instructionDelegate: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        instructionDelegate.value = value
    }
}
