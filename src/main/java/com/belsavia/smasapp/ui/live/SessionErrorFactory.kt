/*
 * Wraps a message in an unsuccessful state response, so failures have the same type as results.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionStateResponse

internal object SessionErrorFactory : (String) -> LiveSessionStateResponse {
    override fun invoke(message: String): LiveSessionStateResponse {
        return LiveSessionStateResponse(
        false,
        message = message
    )
    }
}
