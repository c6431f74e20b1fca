/*
 * Shows the forms hub as one screen: a fixed header, then a scrolling body with a new-form button
 * and two list sections. It loads the tool list through loadTools whenever the role or reload key
 * changes. The result and a failure flag together choose between the error text, a spinner and the
 * lists. Back, open and new are all handed to the caller's callbacks. Both lists draw through
 * ToolCard; FormCard adds a caption built from the form's link and closing state, while MyFormCard
 * shows only the title.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ToolListResponse
import app.dto.ToolSummary

// Accent color of the forms hub's new-form button.
val HubAccent = Color(0xFFC25B1C)

// Forms hub: a header, a new-form button, then My forms and Forms for you.
@Composable
fun FormsScreen(
    role: String,
    reloadKey: Int,
    onBack: () -> Unit,
    onOpen: (ToolSummary) -> Unit,
    onNew: () -> Unit,
    actions: @Composable () -> Unit = {},
) {
    // Remembered without keys, so it survives role and key changes; only the effect below replaces
    // it.
    var tools by remember { mutableStateOf<ToolListResponse?>(null) }
    var loadFailedFlag by remember { mutableStateOf(false) }
    // Reload whenever the role or the reload key changes.
    LaunchedEffect(role, reloadKey) {
        // Cleared before loading so a stale failure doesn't linger. A previous list stays on
        // screen until the new result arrives.
        loadFailedFlag = false
        // If role or reloadKey changes mid-load, Compose cancels this effect and starts a new one.
        val result = loadTools(role)
        tools = result
        // A null result counts as a failed load. Tools is then also null, so the error branch
        // below shows instead of the spinner.
        loadFailedFlag = result == null
    }

    // Only entries whose template is "form" appear under My forms. The assigned list is shown
    // unfiltered.
    val mine = tools?.mine.orEmpty().filter { it.template == "form" }
    // Falls back to an empty list when the response or its forms field is null.
    val available = tools?.forms.orEmpty()

    // The header row stays put while only the inner column scrolls, because that column takes the
    // remaining height through weight.
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
            Text(
                "Forms",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            // Trailing header content from the caller, empty by default.
            actions()
        }
        Column(
            Modifier.weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Drawn in every state, including loading and failure, so a new form can be started
            // without a list.
            Button(
                onClick = onNew,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                colors = ButtonDefaults.buttonColors(containerColor = HubAccent),
            ) { Text("\uff0b New form") }

            when {
                // This must come before the plain null check. Otherwise a failed load would show a
                // spinner forever.
                tools == null && loadFailedFlag -> Text(
                    "Couldn't load your forms. Check your connection.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Null without the failure flag means the load is still in progress.
                tools == null -> Box(
                    Modifier.fillMaxWidth().padding(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
                else -> {
                    SectionHeader("My forms")
                    // Both section headers always show; the empty text sits under the header in
                    // place of the cards.
                    if (mine.isEmpty()) {
                        Text(
                            "You haven't made a form yet. Tap \uff0b New form; it works like Google Forms.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    // Both lists open items through the same onOpen callback. Only the card style
                    // differs.
                    mine.forEach { tool -> MyFormCard(tool) { onOpen(tool) } }
                    SectionHeader("Forms for you")
                    if (available.isEmpty()) {
                        Text(
                            "No forms from your classes right now.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    available.forEach { tool -> FormCard(tool) { onOpen(tool) } }
                }
            }
            // Adds 24 dp after the last item, on top of the 10 dp the column's spacing puts before
            // it.
            Spacer(Modifier.height(24.dp))
        }
    }
}

// Clickable outlined card shared by both form lists.
@Composable
internal fun ToolCard(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Surface with onClick makes the whole card one click target, with a 14 dp corner and a 1 dp
    // outline in the theme's outlineVariant color.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        // Content is stacked in a padded Column, so callers only emit lines of text.
        Column(Modifier.padding(14.dp)) { content() }
    }
}

/**
 * Section labels are uppercased when drawn, so callers pass normal case: My forms shows as MY
 * FORMS.
 */
@Composable
internal fun SectionHeader(title: String) {
    Text(
        title.uppercase(),
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium,
    )
}

// Card for a form shared with the user, captioned with its submission state.
@Composable
private fun FormCard(
    tool: ToolSummary,
    onClick: () -> Unit,
) {
    // With no form data, linked is false, so the caption reads "Teacher link only". A null form
    // still counts as open.
    val form = tool.form
    val linked = form?.link_enabled ?: false
    // Open only when not flagged closed and the closing time has not passed.
    val open = (form == null || form.accepting) &&
        formatClosesLabel(form?.closes_at, true, System.currentTimeMillis()) != "Closed"
    ToolCard(onClick) {
        // Order sets priority. Link-only beats closed, and closed beats a countdown label. So a
        // closed form never shows its closing time.
        val caption = when {
            !linked -> "Teacher link only"
            !open -> "Closed to submissions"
            // The label is recomputed here with a fresh clock reading. It may differ from the one
            // used for open if the time passes in between.
            // An unparseable closing time reads as none.
            form?.closes_at != null -> formatClosesLabel(form.closes_at, true, System.currentTimeMillis()) ?: "Open to submit"
            else -> "Open to submit"
        }
        // Long titles are cut at two lines.
        Text(tool.title, maxLines = 2, style = MaterialTheme.typography.titleMedium)
        Text(caption, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Cards for the user's own forms have no caption, only the title, which is also cut at two lines.
 */
@Composable
internal fun MyFormCard(
    tool: ToolSummary,
    onClick: () -> Unit,
) {
    ToolCard(onClick) {
        Text(tool.title, maxLines = 2, style = MaterialTheme.typography.titleMedium)
    }
}
