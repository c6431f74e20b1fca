/*
 * Builds list item keys from tool ids and ignores the index: id 7 gives "mine-7".
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

object ToolKeyMapper : (Any?, Any?) -> String {
    override fun invoke(index: Any?, item: Any?): String {
        val tool = item as ToolSummary
        return "mine-${tool.id}"
    }
}
