/*
 * Click handler that closes the header editor by setting its session state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearHeaderEditorAction(
    private val headerEditorSession: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        headerEditorSession.value = null
    }
}
