/*
 * A stateless singleton function object: every call wraps the given message in a
 * ToolSimpleResponse whose success flag is false.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSimpleResponse

/**
 * The fallback DeleteToolCoroutine hands to parseResponse (written from that caller): a reply that
 * has neither a body nor a readable error body becomes a failed response carrying the message.
 */
internal object ResponseParser : (String) -> ToolSimpleResponse {
    override fun invoke(message: String): ToolSimpleResponse = ToolSimpleResponse(false, message)
}
