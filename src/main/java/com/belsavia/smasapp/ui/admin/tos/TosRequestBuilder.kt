/*
 * A ready marker state that wraps a generation package request.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosGenerationPackageRequest

/** Ready state carrying the [request]. */
internal data class TosRequestBuilder(val request: TosGenerationPackageRequest) : TosMarker {
    /**
     * The custom text names the state Ready instead of using the class name.
     */
    override fun toString(): String = "Ready(request=$request)"
}
