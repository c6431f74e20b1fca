/*
 * Renders the pending-items screen. A summary surface is always shown at the top. Below it, one of
 * four states appears: a spinner, an error with a retry button, an empty message, or a scrolling
 * list of item cards. All of these read the shared items, loading and error state that the caller
 * owns.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TodoListContent(
    visuals: AppPalette,
    onOpenItem: (Any) -> Unit,
    items: MutableState<List<Any>>,
    isLoading: State<Boolean>,
    errorMessage: State<String?>,
    coroutineScope: CoroutineScope,
    loadTodos: suspend () -> Unit,
    innerPadding: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(visuals.background)
            .padding(innerPadding)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = visuals.surface.copy(alpha = 0.92f),
            border = BorderStroke(1.dp, visuals.border),
        ) {
            // This summary is drawn in every state, including while loading and when the list is
            // empty.
            PendingItemsContent(visuals, items.value)
        }
        when {
            // The branches are checked in order, and only the first match is shown. The spinner
            // appears only while the list is still empty. For example, if isLoading is true and
            // there are 3 items, this branch is skipped and the list shows instead.
            isLoading.value && items.value.isEmpty() -> {
                // weight(1f) makes the box fill the Column's leftover height, so the spinner is
                // centered in the free space.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = visuals.accent)
                }
            }

            // An error is shown only when there are no items. If items exist, the list stays
            // visible and the error is not shown.
            !errorMessage.value.isNullOrBlank() && items.value.isEmpty() -> {
                ThemedLabel(errorMessage.value.orEmpty())
                // Retry starts loadTodos in the caller's scope without waiting for it; the screen
                // changes when the shared state changes.
                Button(
                    onClick = { coroutineScope.launch { loadTodos() } },
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Text("Retry")
                }
            }

            // Reached only when the list is empty, not loading, and the error is null or blank.
            items.value.isEmpty() -> {
                ThemedLabel("No pending assessments or tasks.")
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The this. prefix makes the call target LazyListScope's items function rather
                    // than the parameter of the same name.
                    this.items(items.value) { item ->
                        ItemCard(visuals, item, onOpenItem)
                    }
                }
            }
        }
    }
}
