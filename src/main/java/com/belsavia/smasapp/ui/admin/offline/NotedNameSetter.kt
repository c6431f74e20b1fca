/*
 * Callback that writes each String it receives into the notedName state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

class NotedNameSetter(private val notedName: MutableState<String>) : (String) -> Unit by {
    notedName.value = it
}
