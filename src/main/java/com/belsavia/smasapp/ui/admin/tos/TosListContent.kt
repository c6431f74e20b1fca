/*
 * Composable error row that tells the admin the TOS list refresh failed and offers a retry button.
 * The button runs LoadTosListAction with the shared loading, error, list and loaded-once states.
 * It is disabled while isLoading is true, so it cannot start a second load while one is in
 * progress.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TosListContent(coroutineScope: kotlinx.coroutines.CoroutineScope, onLoadingChanged: (Boolean) -> Unit, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, tosList: MutableState<List<model.TosListItem>>, hasLoadedOnce: MutableState<Boolean>) {
    Row(modifier = Modifier.padding(start = 14.dp, top = 0.dp, end = 4.dp, bottom = 0.dp), verticalAlignment = Alignment.G) {
        // Weight 1f gives the message the leftover width and leaves the button at its natural
        // size.
        Text("Couldn't refresh the TOS list.", modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.z, style = MaterialTheme.typography.bodySmall)
        Button(onClick = LoadTosListAction(coroutineScope, onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce), enabled = !isLoading.value, content = CallbackRegistryC.lambda_1)
    }
}
