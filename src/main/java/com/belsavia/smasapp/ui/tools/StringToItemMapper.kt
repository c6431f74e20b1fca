/*
 * Wraps each string in a new ToolSimpleResponse whose first argument is always false.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSimpleResponse

private object StringToItemMapper : (String) -> ToolSimpleResponse {
    override fun invoke(text: String): ToolSimpleResponse {
        return ToolSimpleResponse(false, text)

    }

}
