/*
 * Renders the live classroom screen. LiveScreen picks a colour set for the current theme and
 * tracks when the live state last changed. It turns the age of that change into a connection
 * status and builds cookie-carrying image requests for the PDF page and the snapshot. These go to
 * StatusBanner in the top bar and to EmptyState, which shows one content view: idle, PDF,
 * whiteboard, snapshot or ended. Follow mode and chosen pages live only in LiveScreen and reach
 * the children as plain values and callbacks. The private helpers at the end decide whether a
 * session has ended, resolve relative URLs against the configured base and build a Cookie header
 * from the in-memory jar.
 */
package app.avatar

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.belsavia.smasapp.AppTheme
import com.belsavia.smasapp.LiveClassState
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.InMemoryCookieJar
import com.belsavia.smasapp.ui.live.ConnectionState
import com.belsavia.smasapp.ui.live.LiveContentState
import com.belsavia.smasapp.ui.live.LiveVisuals
import com.belsavia.smasapp.ui.theme.DarkGoldBackground
import com.belsavia.smasapp.ui.theme.DarkGoldBorder
import com.belsavia.smasapp.ui.theme.DarkGoldMutedText
import com.belsavia.smasapp.ui.theme.DarkGoldPrimary
import com.belsavia.smasapp.ui.theme.DarkGoldSurface
import com.belsavia.smasapp.ui.theme.DarkGoldText
import com.belsavia.smasapp.ui.theme.SunriseText
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import kotlinx.coroutines.delay
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps follow mode, the chosen pages, the last-update time and the panel toggle in remembered
 * state. The state passed in is only read here, and every local change goes through the lambdas
 * handed to the children.
 */
@Composable
fun LiveScreen(
    state: LiveClassState,
    strokes: List<*> = emptyList<Any?>(),
    shapes: List<*> = emptyList<Any?>(),
    onRefresh: () -> Unit = {},
    onBack: () -> Unit
) {
    val theme = LocalQmsTheme.current
    // The when is used as an expression with no else branch, so it must cover every AppTheme
    // value; adding a theme means adding a LiveVisuals set here before the code compiles.
    val visuals = when (theme) {
        AppTheme.Sunrise -> LiveVisuals(
            background = Color(0xFFFFF8EE),
            panel = Color(0xFFFFFBF4),
            card = Color.White.copy(alpha = 0.9f),
            cardSoft = Color(0xFFFFF1DE),
            text = SunriseText,
            textMuted = SunriseText.copy(alpha = 0.74f),
            textSoft = SunriseText.copy(alpha = 0.56f),
            border = Color(0xFFD8B188).copy(alpha = 0.4f),
            accent = Color(0xFFBE5A1A),
            accentSoft = Color(0xFFBE5A1A).copy(alpha = 0.12f),
            success = Color(0xFF2E7D32)
        )
        AppTheme.FocusBlue -> LiveVisuals(
            background = Color(0xFF07111F),
            panel = Color(0xFF0D1D32),
            card = Color(0xFF122742),
            cardSoft = Color(0xFF142E50),
            text = Color(0xFFEAF4FF),
            textMuted = Color(0xFFD0E0F4).copy(alpha = 0.84f),
            textSoft = Color(0xFFA8C0DE).copy(alpha = 0.82f),
            border = Color(0xFF5F8FC4).copy(alpha = 0.28f),
            accent = Color(0xFF78C3FF),
            accentSoft = Color(0xFF78C3FF).copy(alpha = 0.14f),
            success = Color(0xFF58EB97)
        )
        AppTheme.Neo -> LiveVisuals(
            background = Color(0xFF07111A),
            panel = Color(0xFF0B1622),
            card = Color(0xFF122234),
            cardSoft = Color(0xFF132638),
            text = Color(0xFFEAFBFF),
            textMuted = Color(0xFFCCE1EA).copy(alpha = 0.84f),
            textSoft = Color(0xFFA4BFCA).copy(alpha = 0.82f),
            border = Color(0xFF547488).copy(alpha = 0.24f),
            accent = Color(0xFF8EEBFF),
            accentSoft = Color(0xFF8EEBFF).copy(alpha = 0.12f),
            success = Color(0xFF58EB97)
        )
        AppTheme.DarkGold -> LiveVisuals(
            background = DarkGoldBackground,
            panel = DarkGoldSurface,
            card = Color(0xFF17110B),
            cardSoft = Color(0xFF241708),
            text = DarkGoldText,
            textMuted = DarkGoldMutedText.copy(alpha = 0.88f),
            textSoft = DarkGoldMutedText.copy(alpha = 0.72f),
            border = DarkGoldBorder.copy(alpha = 0.28f),
            accent = DarkGoldPrimary,
            accentSoft = DarkGoldPrimary.copy(alpha = 0.14f),
            success = Color(0xFF6BE18E)
        )
    }
    // Recomputed on every recomposition rather than remembered; it only compares a few strings and
    // a flag.
    val isSessionEnded = isSessionEnded(state)
    // Keyed on the server's followTeacher, so whenever that flag changes the local choice is
    // discarded and reset to it; a local toggle lasts only until the server value flips.
    val followState = remember(state.followTeacher) { mutableStateOf(state.followTeacher) }
    val expanded = remember { mutableStateOf(false) }
    // Seeded once from the first state and not keyed. Later pages arrive only through the effect
    // below while following, or through the page callback passed to SessionCard.
    val pdfPageState = remember { mutableStateOf(state.pdfPage) }
    val whiteboardPageState = remember { mutableStateOf(state.whiteboardPage) }
    // Starts at composition time, so a freshly opened screen reads as Connected for its first
    // seven seconds even before any update arrives.
    val lastUpdateAtMillis = remember { mutableStateOf(System.currentTimeMillis()) }
    val context = LocalContext.current
    // Flattens the relevant fields into one string so the effect below restarts only when one of
    // them changes. Because observedAtMillis is included, a state with a new observation time
    // counts as an update even if nothing else moved.
    val summary = remember(state) {
        buildString {
            append(state.isLive)
            append('|')
            append(state.sessionTitle)
            append('|')
            append(state.presenter)
            append('|')
            append(state.mode)
            append('|')
            append(state.pdfPage)
            append('|')
            append(state.pdfTotalPages)
            append('|')
            append(state.pdfPageImageUrl)
            append('|')
            append(state.viewerCount)
            append('|')
            append(state.snapshotUrl)
            append('|')
            append(state.whiteboardPage)
            append('|')
            append(state.snapshotLabel)
            append('|')
            append(state.observedAtMillis)
        }
    }
    // Every change of the live state counts as a fresh update from the instructor
    LaunchedEffect(summary) {
        lastUpdateAtMillis.value = System.currentTimeMillis()
        // Pages are copied only while following, so a page picked by hand is kept until follow is
        // switched back on and a later update arrives.
        if (followState.value) {
            pdfPageState.value = state.pdfPage
            whiteboardPageState.value = state.whiteboardPage
        }
    }
    // Ticks once a second so the age check below recomposes even when no new state arrives; the
    // loop is cancelled when LiveScreen leaves composition.
    val now = produceState(initialValue = System.currentTimeMillis()) {
        while (true) {
            delay(1000)
            value = System.currentTimeMillis()
        }
    }.value
    // Both checks are strict. Example: 9000 ms since the last update gives Quiet, 16000 ms gives
    // Stale, and exactly 7000 ms still gives Connected.
    val connectionState = when {
        now - lastUpdateAtMillis.value > 15000 -> ConnectionState.Stale
        now - lastUpdateAtMillis.value > 7000 -> ConnectionState.Quiet
        else -> ConnectionState.Connected
    }
    // When following, the server page is used as is. Otherwise the local page is clamped to
    // 1..total, with total raised to at least 1 so an empty document still yields page 1. Example:
    // local 12 with 10 pages shows 10; with 0 pages it shows 1.
    val uiPage = if (followState.value) state.pdfPage else pdfPageState.value.coerceIn(1, maxOf(state.pdfTotalPages, 1))
    val uiWhiteboardPage = if (followState.value) {
        state.whiteboardPage
    } else {
        val wbPage = whiteboardPageState.value
        // No page count is known for the whiteboard, so only values below 1 are lifted to 1 and
        // there is no upper clamp.
        if (wbPage >= 1) wbPage else 1
    }
    val imageUrl = state.pdfPageImageUrl
    // Normalised once per URL string; a null result means there is nothing to load, and the
    // request below is then null too.
    val pdfImageModel = remember(imageUrl) { normalizeUrl(imageUrl) }
    val pdfRequest = remember(pdfImageModel) {
        if (pdfImageModel != null) {
            val builder = ImageRequest.Builder(context)
            builder.data(pdfImageModel)
            // Cookies are read from the jar only when the request is built. Because the request is
            // remembered by model, a cookie change for the same URL does not rebuild it.
            val cookie = buildCookieHeader(pdfImageModel)
            if (cookie != null) {
                builder.addHeader("Cookie", cookie)
            }
            builder.crossfade(true)
            builder.build()
        } else null
    }
    val snapshotUrl = state.snapshotUrl
    val snapshotModel = remember(snapshotUrl) { normalizeUrl(snapshotUrl) }
    // Built the same way as the PDF request but keyed separately, so a new snapshot URL leaves the
    // PDF request untouched.
    val snapshotRequest = remember(snapshotModel) {
        if (snapshotModel != null) {
            val builder = ImageRequest.Builder(context)
            builder.data(snapshotModel)
            val cookie = buildCookieHeader(snapshotModel)
            if (cookie != null) {
                builder.addHeader("Cookie", cookie)
            }
            builder.crossfade(true)
            builder.build()
        } else null
    }
    Scaffold(
        topBar = {
            Column(modifier = Modifier.statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = visuals.text)
                    }
                    Text(
                        text = state.sessionTitle,
                        modifier = Modifier.weight(1f),
                        color = visuals.text,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Flips the session panel shown above the content; the same flag is cleared by
                    // the panel's last callback.
                    IconButton(onClick = { expanded.value = !expanded.value }) {
                        Icon(imageVector = Icons.Filled.Info, contentDescription = null, tint = visuals.accent)
                    }
                    // The refresh action is offered only while isSessionEnded is false.
                    if (!isSessionEnded) {
                        IconButton(onClick = onRefresh) {
                            Icon(imageVector = Icons.Filled.Refresh, contentDescription = null, tint = visuals.accent)
                        }
                    }
                }
                // state.isLive is passed as isRefreshing, which only chooses between the two
                // Connected labels.
                StatusBanner(connectionState, state.isLive, visuals)
            }
        },
        containerColor = visuals.background,
        content = { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (expanded.value) {
                    // The arguments are positional and match SessionCard's parameters in order:
                    // page selection, follow toggle, a lambda that stores the current whiteboard
                    // page locally, onRefresh, and a close action for the panel.
                    SessionCard(
                        state,
                        visuals,
                        followState.value,
                        { page: Int ->
                            followState.value = false
                            // Selecting a page turns following off first, so the update effect
                            // stops overwriting the chosen page.
                            pdfPageState.value = page
                        },
                        { followState.value = !followState.value },
                        { whiteboardPageState.value = uiWhiteboardPage },
                        onRefresh,
                        { expanded.value = false }
                    )
                }
                // EmptyState receives already-resolved pages and requests, so all follow and
                // clamping logic stays in LiveScreen.
                EmptyState(
                    state,
                    connectionState,
                    uiPage,
                    uiWhiteboardPage,
                    pdfRequest,
                    snapshotRequest,
                    strokes,
                    shapes,
                    visuals
                )
            }
        }
    )
}

@Composable
fun StrokeLayer(
    strokes: List<*>,
    shapes: List<*>,
    modifier: Modifier = Modifier
) {
    // The size comes entirely from the caller; EmptyState gives it full width and a 360 dp height.
    Canvas(modifier = modifier) {
    }
}

/**
 * Stacks a large tinted icon, a bold title and a muted value in the centre. fillMaxSize makes it
 * take whatever space the surrounding InfoCard surface allows.
 */
@Composable
internal fun InfoRow(icon: ImageVector, title: String, value: String, visuals: LiveVisuals) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconTint = visuals.accent.copy(alpha = 0.58f)
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(54.dp),
            tint = iconTint
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = title,
            modifier = Modifier,
            color = visuals.text,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The fixed 240 dp width wraps long messages into a narrow centred block whatever the
        // card's width.
        Text(
            text = value,
            modifier = Modifier.width(240.dp),
            color = visuals.textMuted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Maps a connection state to a background, a border, an accent, an icon and a label. Every branch
 * must assign all five vals, and Kotlin's definite-assignment check enforces this when a branch is
 * edited.
 */
@Composable
internal fun StatusBanner(
    connectionState: ConnectionState,
    isRefreshing: Boolean,
    visuals: LiveVisuals
) {
    val bg: Color
    val accent: Color
    val border: Color
    val icon: ImageVector
    val label: String
    when (connectionState) {
        ConnectionState.Connected -> {
            bg = visuals.success.copy(alpha = 0.14f)
            border = visuals.success.copy(alpha = 0.24f)
            accent = visuals.success
            // Only this branch reads isRefreshing. From LiveScreen it carries state.isLive, so a
            // class that is connected but not live reads as waiting.
            label = if (isRefreshing) "Live sync is healthy" else "Waiting for instructor updates"
            icon = Icons.Filled.CheckCircle
        }
        ConnectionState.Quiet -> {
            // Quiet reuses theme colours: the border tone becomes the background and the card
            // colour fills the icon circle.
            bg = visuals.border
            border = visuals.card
            accent = visuals.accent
            icon = Icons.Filled.Info
            label = "No new live updates in the last few seconds"
        }
        ConnectionState.Stale -> {
            // Stale uses fixed reds rather than theme colours, so the warning looks the same in
            // every theme.
            bg = Color(0xFF7A1E1E).copy(alpha = 0.22f)
            border = Color(0xFFE57373).copy(alpha = 0.32f)
            accent = Color(0xFFFFA4A4)
            icon = Icons.Filled.Warning
            label = "Connection looks stale. Refresh to reconnect the classroom view."
        }
    }
    Surface(
        modifier = Modifier.fillMaxWidth(1.0f),
        shape = RoundedCornerShape(16.dp),
        color = bg
    ) {
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Surface(shape = CircleShape, color = border) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).size(18.dp),
                    tint = accent
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = label, color = visuals.text, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Holds no state of its own. The switch and the three buttons only call back into the caller, and
 * followMode is read from the caller on each recomposition.
 */
@Composable
internal fun SessionCard(
    state: LiveClassState,
    visuals: LiveVisuals,
    followMode: Boolean,
    onPdfPageUpdate: Function1<*, *>,
    onFollowToggle: () -> Unit,
    togglePresentation: () -> Unit,
    saveSnapshot: () -> Unit,
    leaveSession: () -> Unit
) {
    val cardColor = visuals.cardSoft
    Surface(
        modifier = Modifier.fillMaxWidth(1.0f),
        shape = RoundedCornerShape(20.dp),
        color = cardColor
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = state.sessionTitle, color = visuals.text, style = MaterialTheme.typography.titleMedium)
            Text(text = state.presenter, color = visuals.textMuted, style = MaterialTheme.typography.bodySmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The new checked value is ignored; onFollowToggle flips the state itself, and the
                // switch follows through followMode on the next recomposition.
                Switch(checked = followMode, onCheckedChange = { onFollowToggle() })
                Spacer(modifier = Modifier.width(8.dp))
                IconButton(onClick = saveSnapshot) {
                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null, tint = visuals.accent)
                }
                IconButton(onClick = togglePresentation) {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = null, tint = visuals.accent)
                }
                IconButton(onClick = leaveSession) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = visuals.accent)
                }
            }
        }
    }
}

/**
 * Wraps InfoRow in a rounded, panel-coloured surface whose size comes from the caller's modifier.
 */
@Composable
internal fun InfoCard(
    title: String,
    value: String,
    visuals: LiveVisuals,
    icon: ImageVector,
    modifier: Modifier = Modifier
) {
    val cardColor = visuals.panel
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(18.dp),
        color = cardColor
    ) {
        InfoRow(icon, title, value, visuals)
    }
}

@Composable
internal fun NoticeBanner(message: String, visuals: LiveVisuals) {
    // A 999 dp corner radius is clamped to half the height, which gives a pill shape around the
    // text.
    val bg = visuals.border
    Surface(
        shape = RoundedCornerShape(999.dp),
        color = bg
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = visuals.text,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Chooses one content view from the session state, the connection state and the mode string, and
 * crossfades when that choice changes.
 */
@Composable
internal fun EmptyState(
    state: LiveClassState,
    connectionState: ConnectionState,
    uiPage: Int,
    uiWhiteboardPage: Int,
    pdfRequest: ImageRequest?,
    snapshotRequest: ImageRequest?,
    strokes: List<*>,
    shapes: List<*>,
    visuals: LiveVisuals
) {
    // Order matters: Ended wins over everything, then Idle, then the mode string. Example: not
    // live, Quiet and a placeholder title give Idle; live and Stale also give Idle; live,
    // Connected and mode "PDF" give Pdf. Mode strings are compared exactly, so any other spelling
    // falls to Unsupported.
    val mode = when {
        isSessionEnded(state) -> LiveContentState.Ended
        (!state.isLive && connectionState != ConnectionState.Connected) ||
            connectionState == ConnectionState.Stale -> LiveContentState.Idle
        state.mode == "PDF" -> LiveContentState.Pdf
        state.mode == "Whiteboard" -> LiveContentState.Whiteboard
        state.mode == "Snapshot" -> LiveContentState.Snapshot
        else -> LiveContentState.Unsupported
    }
    val title: String
    val message: String
    // The title and message are used only by the Idle view; every connection state except Stale
    // gets the waiting text.
    if (connectionState == ConnectionState.Stale) {
        title = "Classroom connection is stale"
        message = "Your last live snapshot is outdated. Refresh to reconnect and resume sync."
    } else {
        title = "No live session yet"
        message = "The classroom is waiting for the instructor to begin broadcasting."
    }
    // The fade runs only when the chosen mode changes; a page change inside the Pdf or Whiteboard
    // view redraws without animation.
    AnimatedContent(
        targetState = mode,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { target ->
        when (target) {
            LiveContentState.Idle -> InfoCard(
                title,
                message,
                visuals,
                if (connectionState == ConnectionState.Stale) Icons.Filled.Warning else Icons.Filled.Info,
                Modifier.fillMaxWidth()
            )
            LiveContentState.Pdf -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(model = pdfRequest, contentDescription = null, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(8.dp))
                // The banner shows only the resolved page number, so a followed page and a
                // hand-picked page look the same.
                NoticeBanner(uiPage.toString(), visuals)
            }
            LiveContentState.Whiteboard -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                StrokeLayer(strokes, shapes, Modifier.fillMaxWidth().height(360.dp))
                Spacer(modifier = Modifier.height(8.dp))
                NoticeBanner(uiWhiteboardPage.toString(), visuals)
            }
            LiveContentState.Snapshot -> AsyncImage(
                model = snapshotRequest,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // Ended and Unsupported share one view that shows only the session title.
            LiveContentState.Ended, LiveContentState.Unsupported -> NoticeBanner(state.sessionTitle, visuals)
        }
    }
}

/**
 * Returns null when OkHttp cannot parse the string as an http or https URL, as with data: or
 * content: models, or when the jar holds nothing for it; no header is added then. Example: cookies
 * a=1 and b=2 give "a=1; b=2".
 */
private fun buildCookieHeader(url: String): String? {
    val parsedUrl = url.toHttpUrlOrNull() ?: return null
    val cookies = InMemoryCookieJar.loadForRequest(parsedUrl)
    if (cookies.isEmpty()) return null
    return cookies.joinToString("; ") { "${it.name}=${it.value}" }
}

/**
 * A session counts as ended only when it is not live and is not the never-started placeholder.
 * Example: not live with presenter X gives true; not live with a blank presenter and the title
 * Standby Mode gives false, so EmptyState shows Idle instead. A live session always gives false.
 */
private fun isSessionEnded(state: LiveClassState): Boolean {
    val presenter = state.presenter
    val presenterBlank = presenter.isBlank()
    // A blank presenter with a blank or placeholder title means no session was ever started
    val isComplexCheck = presenterBlank && (
        state.sessionTitle.isBlank() ||
            state.sessionTitle == "Standby Mode" ||
            state.sessionTitle == "No Active Session"
    )
    return !state.isLive && !isComplexCheck
}

private fun normalizeUrl(url: String?): String? {
    // A null or whitespace-only URL becomes blank here and yields null.
    val raw = url?.trim()?.toString().orEmpty()
    if (raw.isBlank()) return null
    // Absolute URLs and local schemes pass through unchanged; the prefix check is case-sensitive.
    if (raw.startsWith("http://") || raw.startsWith("https://") ||
        raw.startsWith("data:") || raw.startsWith("content:") || raw.startsWith("file:")
    ) return raw
    // Slashes are trimmed on both sides so exactly one joins base and path. Example: base B/ and
    // raw /img/p3.png give B/img/p3.png.
    val base = BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/')
    val relative = raw.trimStart('/')
    return "$base/$relative"
}
