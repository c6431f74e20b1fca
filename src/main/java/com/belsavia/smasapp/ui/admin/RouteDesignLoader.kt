/*
 * Writes a DocumentsRouteDesign, built from the captured design's id, name and source label, into
 * the shared state. If no design was captured, it sets the state to null instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem
import com.belsavia.smasapp.ui.admin.documents.DocumentsRouteDesign
import com.belsavia.smasapp.ui.admin.documents.DocumentDesigns

private class RouteDesignLoader(
    private val routeDesignState: MutableState<DocumentsRouteDesign?>,
    private val routeDesign: DocumentDesignItem?
) : () -> Unit {
    override fun invoke() {
        routeDesignState.value = routeDesign?.let {
            DocumentsRouteDesign(it.id, it.name, DocumentDesigns.sourceLabel(it))
        }
    }
}
