/*
 * Draws the hub as a fixed header and launcher rows above a lazily built tool list.
 * LoadToolListCoroutine fills the list, offline and favourite-override states that this screen
 * owns, and the screen only reads them, showing a spinner until a list is present. A favourite tap
 * goes through ToggleFavoriteAction, which is handed the same override map that the cards read, so
 * the star shown can change without a new list.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ToolListResponse

/**
 * The tools hub (HomeScreen route): the built-in tools, the Mine and Create entries, and the
 * role's tool list from the server (LoadToolListCoroutine, with the offline cache), each with its
 * favourite star (ToggleFavoriteAction). Written from
 * its caller ToolsScreenWithActions, with the parameters it passes; a tool is opened by its id.
 */
@Composable
fun ToolsScreen(
    role: String,
    listVersion: Int,
    onBack: () -> Unit,
    onOpen: (String) -> Unit,
    onOpenSmasConverter: () -> Unit,
    onCreate: () -> Unit,
    onMine: () -> Unit,
    onOpenCalculator: () -> Unit,
    onOpenForms: () -> Unit,
    onOpenPicker: () -> Unit,
) {
    val context = LocalContext.current
    // Null until the loader stores a list. While it is null, the spinner is shown in place of the
    // list.
    val list = remember { mutableStateOf<ToolListResponse?>(null) }
    // Set by the loader. When true, a notice row is placed at the top of the list.
    val offline = remember { mutableStateOf(false) }
    // Keyed by the tool id as text. It is a snapshot map, so writing an entry recomposes the cards
    // that read it.
    val favoriteOverrides = remember { mutableStateMapOf<String, Boolean>() }
    // Tied to this composable: coroutines launched through it by the favourite toggles are
    // cancelled when the hub leaves the composition.
    val scope = rememberCoroutineScope()
    // Starts null. This screen never reads it, only hands the state itself to EmptyToolsMessage.
    val filter = remember { mutableStateOf<String?>(null) }
    // Restarts whenever role or listVersion changes, cancelling a load that is still running. A
    // bump of listVersion after a save is therefore what triggers a fresh fetch.
    LaunchedEffect(role, listVersion) {
        LoadToolListCoroutine(role, favoriteOverrides, list, offline, context)()
    }
    Column(Modifier.fillMaxSize()) {
        // The title takes the remaining width through weight, which pushes Mine and Create to the
        // end of the row.
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(
                "Tools",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            TextButton(onClick = onMine) { Text("Mine") }
            TextButton(onClick = onCreate) { Text("Create") }
        }
        // Built-in launchers. Each button only calls its callback, so an empty lambda from the
        // caller makes it do nothing.
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = onOpenCalculator) { Text("Calculator") }
            TextButton(onClick = onOpenForms) { Text("Forms") }
            TextButton(onClick = onOpenPicker) { Text("Picker") }
            TextButton(onClick = onOpenSmasConverter) { Text("Converter") }
        }
        // Read once per composition, so the null check and the list below see the same value.
        val loaded = list.value
        if (loaded == null) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            // weight(1f) lets the list fill the space left under the two rows and scroll within
            // it.
            LazyColumn(
                Modifier.weight(1f).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (offline.value) {
                    item(key = "offline") { Text("Offline: showing the tools you saw last time.") }
                }
                // For an empty list the offline notice still comes first, then the empty message.
                // EmptyToolsMessage gets the list, the size of loaded.mine and the filter state.
                if (loaded.tools.isEmpty()) {
                    item(key = "empty") { EmptyToolsMessage(loaded.tools, loaded.mine.size, filter)(this) }
                }
                // The "tool-" prefix keeps item keys apart from the fixed "offline" and "empty"
                // keys. Ids must be unique within one list, because LazyColumn rejects duplicate
                // keys.
                items(loaded.tools, key = { "tool-" + it.id }) { tool ->
                    // A local favourite override (set on tap) wins until the next fresh list.
                    val favorite = favoriteOverrides[tool.id.toString()] ?: tool.favorite
                    // Only a plugin's card opens: the other tools' pages are not in the tree.
                    Card(Modifier.fillMaxWidth().clickable { if (tool.template == "plugin") onOpen(tool.id.toString()) }) {
                        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(tool.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                                // A null or blank description adds no second line.
                                tool.description?.takeIf { it.isNotBlank() }?.let {
                                    Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            // The action is built on each recomposition with the favourite value
                            // just computed, so a tap acts on the star as currently shown.
                            IconButton(
                                onClick = ToggleFavoriteAction(favoriteOverrides, tool, favorite, scope, role),
                                content = { FavoriteIconContent(favorite)() },
                            )
                        }
                    }
                }
            }
        }
    }
}
