/*
 * Composables for a student "Me" screen: a title header, a tappable profile card, grouped settings
 * sections and the menu rows inside them. Each one reads spacing, type styles, colours and shapes
 * from LocalStudentTokens.current, so the screen's look comes from that token set. SettingsSection
 * turns a StudentMeSection into an optional heading plus a card. Inside the card, each of its
 * actions becomes one MenuItem. MenuItem turns an action's tone, destructive flag and badge count
 * into icon colours, label styling, a capped badge and an optional chevron.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.belsavia.smasapp.ui.student.me.StudentMeAction
import com.belsavia.smasapp.ui.student.me.StudentMeSection
import com.belsavia.smasapp.ui.student.me.ButtonTone
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

/**
 * Caption-style helper text that spans the full width, is inset from the start by the medium
 * spacing token and is drawn in the muted colour.
 */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier) {
    val tok = LocalStudentTokens.current
    Text(
        modifier = modifier.fillMaxWidth().padding(start = tok.spacing.medium),
        text = text,
        style = tok.type.caption,
        color = tok.colors.onSurfaceMuted
    )
}

/**
 * Fixed heading and tagline; only the modifier can be set by callers.
 */
@Composable
fun MeHeader(modifier: Modifier = Modifier) {
    val tok = LocalStudentTokens.current
    val colors = tok.colors
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Text(text = "Me", style = tok.type.title, color = colors.onSurface)
        Text(text = "Your account and student tools.", style = tok.type.body, color = colors.onSurfaceVariant)
    }
}

/**
 * Card with a fixed height of 168dp that opens the profile when tapped. It shows the photo from a
 * non-blank avatarUrl, or the caller's avatar composable when there is no usable URL, with the
 * name and a subtitle over the bottom edge.
 */
@Composable
fun ProfileCard(
    fullName: String,
    school: String?,
    details: List<String>,
    extra: String?,
    avatar: @Composable () -> Unit,
    onViewProfile: () -> Unit,
    modifier: Modifier = Modifier,
    avatarUrl: String? = null
) {
    val tok = LocalStudentTokens.current
    val context = LocalContext.current
    // The request is kept across recompositions and rebuilt only when avatarUrl or context
    // changes. A null, empty or whitespace-only URL gives null, and a null request is what selects
    // the avatar fallback below.
    val request = remember(avatarUrl, context) {
        avatarUrl?.takeIf { !it.isBlank() }?.let { url ->
            ImageRequest.Builder(context).data(url).crossfade(true).build()
        }
    }
    val shape = tok.shapes.card
    // The gradient shows wherever no image covers the card. Clickable comes after clip, so the
    // press feedback stays inside the card shape.
    Box(
        modifier = modifier.fillMaxWidth().height(168.dp).shadow(6.dp, shape).clip(shape)
            .background(Brush.linearGradient(listOf(Color(0xFFF3EEFF), Color(0xFFD9CCFF))))
            .clickable(onClickLabel = "Open my profile", onClick = onViewProfile)
    ) {
        if (request != null) {
            // Blurred, zoomed copy of the photo fills the card behind the photo itself
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().scale(1.15f).blur(20.dp),
                contentScale = ContentScale.Crop
            )
            // A 28% black scrim dims the blurred backdrop so the sharp photo stands out. Because
            // the sharp copy uses Fit, any space it leaves shows this dimmed backdrop rather than
            // empty card.
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.28f)))
            AsyncImage(
                model = request,
                contentDescription = "Your photo",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        } else {
            // The 76dp circle is pushed up by 36dp of bottom padding so it stays clear of the name
            // row at the card's bottom edge.
            Box(modifier = Modifier.align(Alignment.Center).padding(bottom = 36.dp).size(76.dp).clip(CircleShape)) {
                avatar()
            }
        }
        // Darkens the bottom so the name row stays readable
        Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.4f to Color.Transparent,
                    1f to Color.Black.copy(alpha = 0.8f)
                )
            )
        )
        // Declared last inside the Box, so the text row draws above the photo, scrim and darkening
        // gradient.
        Row(
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Weight 1 lets the name column take all width left over after the fixed pill, so long
            // names ellipsize instead of pushing the pill out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = fullName,
                    style = tok.type.headline.copy(fontSize = 18.sp, lineHeight = 22.sp),
                    color = Color.White,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // Null parts are dropped before joining. For example, school "A" with extra "B"
                // gives "A · B", "A" alone gives "A", and both null give an empty line that still
                // takes up space.
                val subtitleLine = listOfNotNull(school, extra).joinToString(" · ")
                Text(
                    text = subtitleLine,
                    style = tok.type.caption,
                    color = Color.White.copy(alpha = 0.9f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Box(
                modifier = Modifier.background(Color.White.copy(alpha = 0.92f), shape = tok.shapes.pill)
                    .padding(horizontal = 12.dp, vertical = 7.dp)
            ) {
                // The pill is only a visual cue; the tap is handled by the clickable on the whole
                // card.
                Text(text = "My profile ›", style = tok.type.caption.copy(fontWeight = FontWeight.Bold), color = Color(0xFF3B297A))
            }
        }
    }
}

/**
 * Draws the section title only when it is non-null, then one card holding the section's actions in
 * list order; an empty action list still draws an empty card.
 */
@Composable
fun SettingsSection(section: StudentMeSection, modifier: Modifier = Modifier) {
    val tok = LocalStudentTokens.current
    val colors = tok.colors
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(tok.spacing.itemGap)) {
        section.title?.let { title ->
            Text(
                text = title,
                style = tok.type.body.copy(fontWeight = FontWeight.SemiBold),
                color = colors.onSurfaceVariant,
                modifier = Modifier.padding(start = tok.spacing.medium)
            )
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = tok.shapes.card,
            colors = CardDefaults.cardColors(containerColor = colors.surface),
            border = tok.border
        ) {
            section.actions.forEach { item ->
                MenuItem(item)
            }
        }
    }
}

@Composable
fun MenuItem(action: StudentMeAction) {
    val tok = LocalStudentTokens.current
    val colors = tok.colors
    // First colour tints the icon, second fills the icon box
    val (start, end) = when (action.tone) {
        ButtonTone.BLUE -> Pair(colors.blueStart, colors.blueEnd)
        ButtonTone.TEAL -> Pair(colors.tealStart, colors.tealEnd)
        ButtonTone.VIOLET -> Pair(colors.violetStart, colors.violetEnd)
        // NEUTRAL and DESTRUCTIVE take their tint from general theme colours (onSurfaceVariant,
        // error) rather than a tone-specific start colour.
        ButtonTone.NEUTRAL -> Pair(colors.onSurfaceVariant, colors.neutralEnd)
        ButtonTone.DESTRUCTIVE -> Pair(colors.error, colors.destructiveEnd)
    }
    // Rows are at least 56dp tall. Padding comes after clickable, so the padded area is part of
    // the touch target.
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).clickable(onClick = action.onClick)
            .padding(horizontal = tok.spacing.rowHorizontal, vertical = tok.spacing.itemGap),
        horizontalArrangement = Arrangement.spacedBy(tok.spacing.rowGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the label text is what describes the row.
        Box(
            modifier = Modifier.size(36.dp).background(end, shape = tok.shapes.icon),
            contentAlignment = Alignment.Center
        ) { Icon(action.icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = start) }
        Column(modifier = Modifier.weight(1f)) {
            // Label styling follows isDestructive, not tone: a destructive action gets the error
            // colour and semibold weight even if its tone is something else.
            Text(
                action.label,
                style = tok.type.body.copy(fontWeight = if (action.isDestructive) FontWeight.SemiBold else FontWeight.Medium),
                color = if (action.isDestructive) colors.error else colors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            action.subtitle?.let {
                Text(it, style = tok.type.caption, color = colors.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        val count = action.badgeCount
        // Zero or negative counts show no badge, 1 to 99 show the exact number, and anything above
        // is capped. For example, 5 gives "5", 99 gives "99", and 150 gives "99+".
        val badge = if (count <= 0) null else if (count > 99) "99+" else count.toString()
        if (badge != null) {
            Box(modifier = Modifier.background(colors.blueStart, shape = tok.shapes.pill).padding(horizontal = 8.dp, vertical = 2.dp)) {
                Text(badge, style = tok.type.caption.copy(fontWeight = FontWeight.SemiBold), color = colors.onPrimary)
            }
        }
        // Destructive rows get no trailing chevron; every other row ends with one.
        if (!action.isDestructive) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.onSurfaceMuted)
        }
    }
}
