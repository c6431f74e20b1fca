/*
 * Callback that writes each String it receives into the preparedName state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

class PreparedNameSetter(private val preparedName: MutableState<String>) : (String) -> Unit by {
    preparedName.value = it
}
