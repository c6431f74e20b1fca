/*
 * A change callback that writes each new checked value straight into the shared isTransferee
 * state, so anything reading that state recomposes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class IsTransfereeChangeHandler(
    private val isTransferee: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        isTransferee.value = checked
    }
}
