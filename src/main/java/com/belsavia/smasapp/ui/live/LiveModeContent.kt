/*
 * Picks what the live class panel shows for the current content mode, drawing one of six layouts.
 * Idle, Ended and Unsupported show an info row, Pdf shows a framed page, Whiteboard shows a grid
 * with strokes, shapes and a page badge, and Snapshot shows a shared image with a caption. An
 * instance captures the connection state, idle texts, visuals, image requests, stroke and shape
 * lists and page numbers once, and each call to invoke receives the mode to draw. Theme-dependent
 * colours are read from AppStateHelpers' theme local, so the Sunrise theme gets its own background
 * shades.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.AppStateHelpers
import com.belsavia.smasapp.AppTheme
import com.belsavia.smasapp.LiveClassState
import kotlin.jvm.internal.Lambda
import app.avatar.LiveScreenComponents
import kotlinresult.WhiteboardCanvas
import W4.D5_2
import W4.v5
import W4.w5_2

/**
 * Holds everything the mode branches need; both image requests may be null, and only the Snapshot
 * branch checks its request before use.
 */
internal class LiveModeContent(
    private val connectionState: ConnectionState,
    private val idleTitle: String,
    private val idleMessage: String,
    private val visuals: LiveVisuals,
    private val snapshotImageRequest: x3.g_2?,
    private val state: LiveClassState,
    private val displayedPdfPage: Int,
    private val pdfImageRequest: x3.g_2?,
    private val strokes: List<StrokeData>,
    private val shapes: List<ShapeData>,
    private val displayedWhiteboardPage: Int,
) : Lambda<kotlin.Unit>(4), Function4<AnimatedContentScope, LiveContentState, Composer?, Int, kotlin.Unit> {
    override operator fun invoke(
        p1: AnimatedContentScope,
        currentMode: LiveContentState,
        p3: Composer?,
        p4: Int,
    ) {
                        // Chooses one layout per mode; only the Idle row takes its title and
                        // message from the captured fields, while the other info rows use fixed
                        // wording.
                        when (currentMode) {
                            LiveContentState.Idle -> {
                                // The icon depends on connectionState: Stale picks one icon and
                                // any other state picks the other, so a stale connection shows up
                                // without changing the texts.
                                LiveScreenComponents.InfoRow(
                                    icon = if (connectionState == ConnectionState.Stale) D5_2.a() else Y4.p0_2.a(),
                                    title = idleTitle,
                                    message = idleMessage,
                                    visuals = visuals,
                                )
                            }

                            LiveContentState.Ended -> {
                                // Uses the same icon as the Unsupported row and the
                                // empty-whiteboard hint.
                                LiveScreenComponents.InfoRow(
                                    icon = w5_2.a(),
                                    title = "Live session ended",
                                    message = "The instructor has already ended this class. You can refresh for a new session or return to the dashboard.",
                                    visuals = visuals,
                                )
                            }

                            LiveContentState.Pdf -> {
                                // A soft card background with 12 dp inner padding frames the page,
                                // so the page surface sits inset from the card's rounded edge.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            color = visuals.cardSoft,
                                            shape = RoundedCornerShape(18.dp),
                                        )
                                        .padding(12.dp),
                                ) {
                                    // The surface colour depends on the theme: Sunrise gets one
                                    // fixed colour and every other theme gets another.
                                    Surface(
                                        modifier = Modifier.fillMaxSize().align(Alignment.Center),
                                        shape = RoundedCornerShape(18.dp),
                                        color = if (AppStateHelpers.appThemeLocal().current == AppTheme.Sunrise) Color(0xFFFFFDF8) else Color(0xFFF8FBFF),
                                        shadowElevation = 8.dp,
                                    ) {
                                        // LivePageContent draws the page itself from
                                        // displayedPdfPage and pdfImageRequest, which may be null.
                                        LivePageContent(visuals, state, displayedPdfPage, pdfImageRequest)
                                    }
                                }
                            }

                            LiveContentState.Whiteboard -> {
                                // Read once here so the background and the grid drawer below agree
                                // on the theme.
                                val isSunrise = AppStateHelpers.appThemeLocal().current == AppTheme.Sunrise
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            color = if (isSunrise) Color(0xFFFCFBF9) else Color(0xFFF7FAFD),
                                            shape = RoundedCornerShape(16.dp),
                                        ),
                                ) {
                                    // The grid drawer is remembered with isSunrise as its key, so
                                    // it is rebuilt only when the theme switches between Sunrise
                                    // and another theme.
                                    WhiteboardCanvas.Draw(
                                        modifier = Modifier.matchParentSize().padding(10.dp),
                                        onDrawBehind = remember(isSunrise) { ThemedGridDrawer(isSunrise) },
                                    )
                                    // Strokes and shapes are layered above the grid with the same
                                    // 10 dp inset, so drawings line up with the grid area.
                                    LiveScreenComponents.StrokeLayer(
                                        strokes = strokes,
                                        shapes = shapes,
                                        modifier = Modifier.fillMaxSize().padding(10.dp),
                                    )
                                    // Page badge pinned to the top-right corner; the 999 dp corner
                                    // radius is larger than the badge, so its ends are fully
                                    // rounded.
                                    Surface(
                                        modifier = Modifier.align(Alignment.TopEnd).padding(12.dp),
                                        shape = RoundedCornerShape(999.dp),
                                        color = visuals.text.copy(alpha = 0.92f),
                                    ) {
                                        // Shows which whiteboard page is displayed, taken from
                                        // displayedWhiteboardPage.
                                        WhiteboardPageTitle(displayedWhiteboardPage)
                                    }
                                    // The hint appears only when both lists are empty, so a single
                                    // stroke or shape hides it; it is drawn last and sits above
                                    // the canvas layers.
                                    if (strokes.isEmpty() && shapes.isEmpty()) {
                                        LiveScreenComponents.InfoRow(
                                            icon = w5_2.a(),
                                            title = "Whiteboard is ready",
                                            message = "The teacher has not drawn anything on this page yet.",
                                            visuals = visuals,
                                        )
                                    }
                                }
                            }

                            LiveContentState.Snapshot -> {
                                // Without a snapshot request the branch shows an info row instead
                                // of an empty frame.
                                if (snapshotImageRequest != null) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(
                                                color = visuals.cardSoft,
                                                shape = RoundedCornerShape(16.dp),
                                            )
                                            .padding(10.dp),
                                    ) {
                                        // The image sits on a black surface at 8% alpha, which
                                        // shows wherever the image does not cover the frame.
                                        Surface(
                                            modifier = Modifier.fillMaxSize(),
                                            shape = RoundedCornerShape(14.dp),
                                            color = Color(0xFF000000).copy(alpha = 0.08f),
                                        ) {
                                            // snapshotImageRequest is smart-cast to non-null here
                                            // because it is a private val checked just above.
                                            SnapshotImageContent(snapshotImageRequest)
                                        }
                                        // A caption panel overlays the bottom-left corner and is
                                        // drawn after the image, so it stays on top.
                                        Surface(
                                            modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                                            shape = RoundedCornerShape(14.dp),
                                            color = visuals.panel.copy(alpha = 0.94f),
                                        ) {
                                            // LiveSnapshotContent fills the caption from visuals
                                            // and state.
                                            LiveSnapshotContent(visuals, state)
                                        }
                                    }
                                } else {
                                    LiveScreenComponents.InfoRow(
                                        icon = v5.a(),
                                        title = "No snapshot shared yet",
                                        message = "The instructor has not pushed a live image to the class.",
                                        visuals = visuals,
                                    )
                                }
                            }

                            LiveContentState.Unsupported -> {
                                // Fallback row for a mode with no dedicated layout; it reuses the
                                // Ended icon.
                                LiveScreenComponents.InfoRow(
                                    icon = w5_2.a(),
                                    title = "Unsupported live mode",
                                    message = "This classroom is waiting for a supported live session type.",
                                    visuals = visuals,
                                )
                            }
                        }
    }
}
