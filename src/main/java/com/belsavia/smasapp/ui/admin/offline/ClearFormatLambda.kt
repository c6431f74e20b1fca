/*
 * Callback that, when run, sets the held format state to its key.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

internal class ClearFormatLambda(
    val key: String,
    val format: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        format.value = key
    }
}
