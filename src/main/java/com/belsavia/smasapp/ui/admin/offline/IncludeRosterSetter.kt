/*
 * Callback that writes each Boolean it receives into the includeRoster state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

class IncludeRosterSetter(private val includeRoster: MutableState<Boolean>) : (Boolean) -> Unit by {
    includeRoster.value = it
}
