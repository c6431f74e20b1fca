/*
 * Supplies the content of a delete button: a 16 dp spinner in the onError colour while isDeleting
 * is true, otherwise the text Delete.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class TosDeleteButtonLabel(
    private val isDeleting: Boolean,
) {
    @Composable
    operator fun RowScope.invoke() {
        // isDeleting is fixed for each instance, so switching between the spinner and the text
        // needs a new instance built during recomposition.
        if (isDeleting) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = MaterialTheme.colorScheme.onError,
                strokeWidth = 2.dp,
            )
        } else {
            Text("Delete")
        }
    }
}
