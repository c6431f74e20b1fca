/*
 * Button content that shows "Loading…" while the shared loading flag is true and "Show more"
 * otherwise; the flag is read during composition, so the text updates when it changes.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope

class ShowMoreLabel(private val isLoading: MutableState<Boolean>) :
    @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text(if (isLoading.value) "Loading…" else "Show more")
    }
}
