/*
 * Builds a callback that sets the held entry key back to null when it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ClearEntryKeyAction(entryKey: MutableState<String?>) = {
    entryKey.value = null
}
