/*
 * Maps a class id to a display label, using the id itself whenever nothing better is known.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo

private class ClassLabelResolver(
    private val classesById: Map<String, ClassInfo>
) : (String) -> String {
    override fun invoke(id: String): String {
        val info = classesById[id] ?: return id
        val joined = listOf(info.className, info.section)
            .filter { it.isNotBlank() }
            .joinToString(" - ")
        // If both name and section are blank, this falls back to subjectCode, then to the id.
        return joined.ifBlank { info.subjectCode }.ifBlank { id }
    }
}
