/*
 * Stores each new class-name text and clears the edit error, so a stale error disappears once the
 * text changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class EditClassNameChangeLambda(
    private val editClassName: MutableState<String>,
    private val editError: MutableState<String?>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        editClassName.value = it
        editError.value = null
    }
}
