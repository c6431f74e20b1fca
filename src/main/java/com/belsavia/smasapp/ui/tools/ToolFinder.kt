/*
 * Maps a key to its ToolType and falls back to Reel for null or unknown keys.
 */
package com.belsavia.smasapp.ui.tools

object ToolFinder {
    fun find(s: String?): ToolType { return ToolType.entries.firstOrNull { it.key == s } ?: ToolType.Reel }
}
