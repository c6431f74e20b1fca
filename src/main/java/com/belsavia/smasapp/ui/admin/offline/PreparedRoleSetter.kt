/*
 * Callback that writes each String it receives into the preparedRole state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

class PreparedRoleSetter(private val preparedRole: MutableState<String>) : (String) -> Unit by {
    preparedRole.value = it
}
