/*
 * Fills a lazy list with the tools screen. The order is search bar, links, the user's own tools,
 * category chips, an optional link notice and the offline banner, followed by a loading, empty or
 * tool-row tail. Every item carries a key, so fixed sections use literal strings and tool rows use
 * the tool id.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.ToolListResponse
import app.dto.ToolSummary
import kotlinx.coroutines.CoroutineScope

private class ToolsListContent(
    private val shown: List<ToolSummary>,
    private val query: MutableState<String>,
    private val onOpenSmasConverter: () -> Unit,
    private val onOpenCalculator: () -> Unit,
    private val onOpenForms: () -> Unit,
    private val role: String,
    private val onOpenPicker: () -> Unit,
    private val listState: MutableState<ToolListResponse?>,
    private val onMine: () -> Unit,
    private val onOpen: (ToolSummary) -> Unit,
    private val categories: List<String>,
    private val filterState: MutableState<String>,
    private val offlineState: MutableState<Boolean>,
    private val tools: List<ToolSummary>,
    private val mineCount: Int,
    private val favoriteOverrides: SnapshotStateMap<String, Boolean>,
    private val palette: List<Int>,
    private val scope: CoroutineScope,
) : (LazyListScope) -> Unit by({ lazyList ->
    with(lazyList) {
        item(key = "search") { SearchBarContent(query) }
        item(key = "smas") {
            SmasLinksContent(
                onOpenSmasConverter,
                onOpenCalculator,
                onOpenForms,
                role,
                onOpenPicker,
            )
        }
        // Own tools come from the loaded response, minus entries whose form is "form". A null
        // response gives an empty list, so the section is skipped.
        val mine = listState.value?.tools.orEmpty().filter { it.form != "form" }
        if (mine.isNotEmpty()) item(key = "mine") {
            MyToolsSection(mine, onMine, onOpen)
        }
        item(key = "chips") { CategoryFilterRow(categories, filterState) }
        // The notice is read from ToolState each time this builder runs, and its item is added
        // only when the notice is non-null.
        val notice = ToolState.getLinkMessage()
        if (notice != null) item(key = "link-message") { MessageItem(notice) }
        item(key = "community") { OfflineBannerItem(offlineState) }
        when {
            // A null response is checked first, so loading shows even when shown is also empty.
            listState.value == null ->
                item(key = "loading") { LoadingContent() }
            // The empty message receives the full tools list, mineCount and the filter, not shown
            // itself.
            shown.isEmpty() ->
                item(
                    key = "empty",
                ) { EmptyToolsMessage(tools, mineCount, filterState) }
            else -> items(
                shown,
                key = { it.id },
            ) { tool -> ToolListItem(tool, favoriteOverrides, palette, onOpen, scope, role) }
        }
    }
})
