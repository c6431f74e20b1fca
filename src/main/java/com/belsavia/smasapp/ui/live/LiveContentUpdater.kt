package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.LiveClassState
import kotlin.jvm.internal.Lambda
import app.avatar.LiveScreenComponents

/**
 * Restart lambda that re-invokes EmptyState with the same captured arguments.
 */
internal class LiveContentUpdater(
    private val state: LiveClassState,
    private val connectionState: ConnectionState,
    private val displayedPdfPage: Int,
    private val displayedWhiteboardPage: Int,
    private val pdfImageRequest: x3.g_2?,
    private val snapshotImageRequest: x3.g_2?,
    private val strokes: List<StrokeData>,
    private val shapes: List<ShapeData>,
    private val visuals: LiveVisuals,
    private val changed: Int,
) : Lambda<kotlin.Unit>(2), Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(
        composer: Composer,
        value: Int,
    ) {
        // ORing 1 into the changed flags forces this recomposition; updateChangedFlags adjusts the
        // flags for reuse on the restart.
        LiveScreenComponents.EmptyState(
            state,
            connectionState,
            displayedPdfPage,
            displayedWhiteboardPage,
            pdfImageRequest,
            snapshotImageRequest,
            strokes,
            shapes,
            visuals,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
