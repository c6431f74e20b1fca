/*
 * Callback that resets a nullable Compose state holder to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearResultAction3<T>(
    private val result: MutableState<T?>,
) : Function0<Unit> {
    override fun invoke() {
        result.value = null
    }
}
