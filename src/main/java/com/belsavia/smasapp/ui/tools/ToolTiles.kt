/*
 * Builds the "My tools" home section and its gradient tiles, and pins or unpins tools through the
 * server. toolsForRole loads the role's tools into the shared ToolHomeStore, starts a refresh, and
 * returns the store's items. ToolsSection shows those items, and ToolRow reads the same store to
 * decide the pin state. changeHome sends a pin change and copies the server's returned list back
 * into the store, so every reader sees the new set.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.belsavia.smasapp.ui.tools.ItemListWithAddButton
import models.ApiError
import app.dto.ToolHomePinRequest
import models.ToolItem

/**
 * Two-stop gradients for the tile backgrounds, picked only by gradientFor; fixed tool keys map to
 * their own entries.
 */
private val TileGradients = listOf(
    listOf(Color(0xFF4F8FF0), Color(0xFF2C5FC4)),  // calculator
    listOf(Color(0xFF33C39B), Color(0xFF178A6C)),  // forms
    listOf(Color(0xFFB65AE6), Color(0xFF7A2FB8)),
    listOf(Color(0xFFF3A03B), Color(0xFFD9661C)),  // picker
    listOf(Color(0xFFF0607A), Color(0xFFC22F4C)),
    listOf(Color(0xFF5A6A86), Color(0xFF36425A))   // converter
)

/**
 * Tools with a known key get a fixed gradient; others use colorIndex, or the key's hash when it is
 * null. For example, colorIndex 7 gives floorMod(7, 5) = 2, and a hash of -3 also gives 2, since
 * floorMod never returns a negative result.
 */
fun gradientFor(tool: ToolItem): List<Color> = when (tool.key) {
    "smas:converter"  -> TileGradients[5]
    "smas:calculator" -> TileGradients[0]
    "smas:forms"      -> TileGradients[1]
    "smas:picker"     -> TileGradients[3]
    // Only the first five gradients are picked by index; the last one belongs to the converter.
    else -> TileGradients[Math.floorMod(tool.colorIndex ?: tool.key.hashCode(), 5)]
}

@Composable
fun ToolsSection(
    role: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    // A role with no tools renders nothing at all, not even the header.
    val items = toolsForRole(role)
    if (items.isEmpty()) return
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weighted title takes the remaining width, which pushes "All tools" to the row's
            // end edge.
            Text(
                "My tools",
                modifier = Modifier.weight(1f),
                color = color,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Text("All tools ›",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = OpenAllToolsAction)
                    .padding(horizontal = 8.dp, vertical = 4.dp))
        }
        // The tiles are built by ToolTilesContent from the same items and header colour.
        ItemListWithAddButton(Modifier.fillMaxWidth(), content = ToolTilesContent(items, color))
    }
}

@Composable
fun ToolRow(role: String, key: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The pin state comes from the shared store's keys, so the icon flips once changeHome updates
    // the store.
    val inHome = key in ToolHomeStore.keys
    IconButton(
        onClick = PinToolAction(scope, role, key, inHome, context),
        content = PinToggleLambda(inHome)
    )
}

@Composable
fun spring(
    title: String,
    icon: ImageVector,
    colors: List<Color>,
    height: Dp = 64.dp,
    onClick: () -> Unit
) {
    // The column is as wide as the tile height, so the default 64dp makes a 64dp-wide tile with a
    // 52dp gradient square and a 26dp white icon.
    Column(
        modifier = Modifier
            .width(height)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 2.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(height - 12.dp)
                .shadow(5.dp, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .background(Brush.linearGradient(colors)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(26.dp), tint = Color.White)
        }
        // Long titles wrap to two lines and are then cut with an ellipsis.
        Text(
            title,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
fun toolsForRole(role: String): List<ToolItem> {
    val context = LocalContext.current
    // Loads the store for the role once, and loads it again only when the role changes; the
    // remembered value itself is not used.
    remember(role) { ToolHomeStore.loadForRole(context, role) }
    // ToolHomeRefresh(role) runs as the effect body and restarts whenever the role changes.
    LaunchedEffect(role, ToolHomeRefresh(role))
    // Returns the shared store's list, so the section shows whatever the latest load, refresh or
    // pin change wrote there.
    return ToolHomeStore.items
}

/**
 * Returns null on success, and otherwise a message for the user.
 */
suspend fun changeHome(role: String, toolId: String, pinned: Boolean): String? {
    // A thrown network or API error becomes a null response, which leads to the generic message.
    val resp = runCatching {
        apiFor(role).updateToolsHome(role, ToolHomePinRequest(toolId, pinned))
    }.getOrNull()
    val body = resp?.body()
    // Only a present body with success true updates the store; a 2xx reply with success false
    // falls through with no error body, so it gets the generic text.
    if (body != null && body.success) {
        ToolHomeStore.updateHome(body.items)
        return null
    }

    // Prefer the server's own error message when the error body carries one.
    val refuse = resp?.errorBody()?.let { errorBody ->
        val text = errorBody.string()
        // Unparsable JSON or a missing message yields null, so the fallback below applies.
        runCatching { Gson().fromJson(text, ApiError::class.java)?.message }.getOrNull()
    }
    return refuse ?: "Couldn't change Home. Check your connection."
}
