/*
 * Writes the class id it receives into the composer's mutable state, which recomposes anything
 * that reads that state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class SetComposerClassIdAction(
    private val composerClassId: MutableState<String?>,
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override operator fun invoke(it: String) {
        this.composerClassId.value = it
    }
}
