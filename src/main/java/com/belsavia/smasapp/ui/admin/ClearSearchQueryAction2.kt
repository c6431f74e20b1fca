/*
 * Zero-argument callback that resets the shared search query state to an empty string when
 * invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClearSearchQueryAction2(private val searchQuery: MutableState<String>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        searchQuery.value = ""
    }
}
