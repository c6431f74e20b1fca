/*
 * Returns a callback that stores whatever tab string it receives in pendingClassesTab.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun PendingClassesTabSelected(
    pendingClassesTab: MutableState<String>
): (String) -> Unit = {
    tab ->
    pendingClassesTab.value = tab
}
