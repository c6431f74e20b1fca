/*
 * A no-argument callback that clears a shared Compose state holder by setting its value to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearResultAction(
    private val result: MutableState<Any?>
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        result.value = null
    }
}
