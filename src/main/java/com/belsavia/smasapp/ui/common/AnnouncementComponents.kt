/*
 * Renders platform announcements in two forms: each non-critical item as a tinted card in a
 * vertical list, and the first critical item as a modal dialog that only its OK button can close.
 * rememberAnnouncementController builds one ItemStore for the life of the composable, bound to the
 * composable's coroutine scope, and passes it with the current lifecycle owner to
 * LifecycleObserverEffect. AnnouncementList and CriticalBanner both read items from that store,
 * report back what they show through submitIds or recordCount, and call deleteItem when the user
 * dismisses an item.
 */
package com.belsavia.smasapp.ui.common

import app.dto.PlatformAnnouncement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ReportProblem
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.window.DialogProperties

/**
 * A collapsed message shows at most this many lines until it is tapped.
 */
private const val PLATFORM_ANNOUNCEMENT_COLLAPSED_LINES = 4
private const val PLATFORM_ANNOUNCEMENT_REFRESH_MS = 120_000L

@Composable
fun AnnouncementCard(
    announcement: PlatformAnnouncement,
    onDismiss: () -> Unit
) {
    // The theme counts as dark when the surface colour's luminance is below 0.5, so the palette
    // follows the actual surface colour rather than a theme flag.
    val isDark = MaterialTheme.colorScheme.surface.luminance() < 0.5f
    // Only the exact string "important" selects the amber palette; any other priority gets the
    // blue one.
    val isImportant = announcement.priority == "important"

    // Each of the four important/dark combinations gets its own background, with a matching text
    // colour below.
    val containerColor = when {
        isImportant && isDark -> Color(0xFF33280F)
        isImportant -> Color(0xFFFFF4DE)
        isDark -> Color(0xFF1C2638)
        else -> Color(0xFFEEF4FF)
    }
    val contentColor = when {
        isImportant && isDark -> Color(0xFFF6E7C8)
        isImportant -> Color(0xFF4A3300)
        isDark -> Color(0xFFE3EAF7)
        else -> Color(0xFF1B2A4A)
    }
    // The accent ignores the theme; it tints the border at 45% alpha and the Dismiss label.
    val accentColor = if (isImportant) Color(0xFFE08A00) else Color(0xFF2F6FED)

    // Both flags reset when a different announcement is shown in this slot
    var isExpanded by remember(announcement.id) { mutableStateOf(false) }
    var showFullImageDialog by remember(announcement.id) { mutableStateOf(false) }

    val shape = RoundedCornerShape(12.dp)

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = BorderStroke(1.dp, accentColor.copy(alpha = 0.45f))
    ) {
        Column {
            Text(
                text = announcement.title,
            )
            // Tapping the message toggles between the collapsed line limit and no limit.
            Text(
                text = announcement.message,
                maxLines = if (isExpanded) Int.MAX_VALUE else PLATFORM_ANNOUNCEMENT_COLLAPSED_LINES,
                modifier = Modifier.clickable { isExpanded = !isExpanded },
            )
            TextButton(onClick = onDismiss) {
                Text(text = "Dismiss", color = accentColor)
            }
        }
    }
}

@Composable
fun AnnouncementList(
    controller: ItemStore,
    modifier: Modifier = Modifier
) {
    // When there are no non-critical items nothing is composed, and submitIds is not called.
    val nonCritical = controller.nonCriticalItems
    if (nonCritical.isEmpty()) return

    val ids = nonCritical.map { it.id }
    // The effect restarts only when the id list changes by equality: [a, b] followed by [a, b]
    // does nothing, while [a, b] followed by [b] calls submitIds again.
    LaunchedEffect(ids) { controller.submitIds(ids) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // key ties each card's remembered expanded flag to its id, so removing one card does not
        // pass its state to the card that moves into its place.
        nonCritical.forEach { announcement ->
            key(announcement.id) {
                // The trailing Unit makes the lambda a () -> Unit whatever deleteItem returns.
                val dismiss = {
                    controller.deleteItem(announcement)
                    Unit
                }
                AnnouncementCard(
                    announcement = announcement,
                    onDismiss = dismiss
                )
            }
        }
    }
}

@Composable
fun CriticalBanner(
    controller: ItemStore
) {
    // Only the first critical item in list order is shown, and the next one appears only after it
    // is deleted; with none, no dialog is composed.
    val critical = controller.items.firstOrNull { it.priority == "critical" } ?: return
    val id = critical.id
    // recordCount runs once for each critical id that enters composition, and again if the banner
    // leaves and returns.
    LaunchedEffect(id) { controller.recordCount(critical) }

    // The same red is used for the icon, the title and the OK label.
    val bannerColor = Color(0xFFC62828)
    // Cannot be dismissed by back press or outside tap
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = { controller.deleteItem(critical) }) {
                Text(text = "OK", color = bannerColor)
            }
        },
        icon = {
            Icon(
                imageVector = Icons.Default.ReportProblem,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = bannerColor,
            )
        },
        title = {
            Text(
                text = critical.title,
                color = bannerColor,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            Text(text = critical.message)
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

@Composable
fun rememberAnnouncementController(api: () -> Any?): ItemStore {
    val coroutineScope = rememberCoroutineScope()
    // remember has no keys, so the first ItemStore stays in use even if a different api lambda is
    // passed later.
    val controller = remember {
        ItemStore(api, coroutineScope)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts only when the lifecycle owner or the controller changes, and its empty
    // onDispose undoes nothing.
    DisposableEffect(lifecycleOwner, controller) {
        LifecycleObserverEffect(lifecycleOwner, controller)
        onDispose { }
    }

    return controller
}
