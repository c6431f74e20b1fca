/*
 * Maps a message string to a ToolDetailResponse.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolDetailResponse

object TextToFormValueMapper : (String) -> ToolDetailResponse {
    /**
     * For example, "Timeout" becomes ToolDetailResponse(false, "Timeout").
     */
    override fun invoke(s: String): ToolDetailResponse =
        ToolDetailResponse(
            false,
            s
        )
}
