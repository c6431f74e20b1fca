/*
 * Deselects the class group by nulling its shared state, leaving recipient and broadcast
 * untouched.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClassGroupCleared(
    private val selectedClassGroupId: MutableState<String?>
) : () -> Unit {
    override fun invoke() { selectedClassGroupId.value = null }
}
