/*
 * Button content that shows "Voiding…" while the shared saving flag is true, which
 * VoidSubmitAction sets before launching its job, and "Void document" otherwise.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope

class SubmitButtonLabel(private val saving: MutableState<Boolean>) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text(if (saving.value) "Voiding…" else "Void document")
    }
}
