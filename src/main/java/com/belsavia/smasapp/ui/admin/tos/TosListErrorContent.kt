/*
 * Shows the TOS list error inside a padded column. A retry passes every captured state holder and
 * the loading callback to ReloadTosListAction.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Error message with a Retry button that reloads the TOS list.
 */
class TosListErrorContent(
    private val errorMessage: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val tosList: MutableState<List<TosListItem>>,
    private val hasLoadedOnce: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null message is shown as empty text, so the Retry button still appears.
            val message = errorMessage.value ?: ""
            Text(
                text = message,
                color = MaterialTheme.colorScheme.error
            )
            // Each click builds a new ReloadTosListAction from the current scope and states and
            // invokes it at once; the trailing () is that call.
            Button(onClick = { ReloadTosListAction(coroutineScope, onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)() }) {
                Text("Retry")
            }
        }
    }
}
