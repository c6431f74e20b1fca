/*
 * Stores each role string it receives into the shared notedRole state, unchanged.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

internal class NotedRoleSetter(
    private val notedRole: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(role: String) {
        notedRole.value = role
    }
}
