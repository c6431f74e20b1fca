package com.belsavia.smasapp.ui.admin

import java.util.Locale

// Wraps the value in a table header cell, lowercased with its first letter title-cased.
private fun capitalizeHeaderCell(raw: String): String {
    // Locale.ROOT keeps the first letter's casing the same on every device locale.
    val normalized = raw.lowercase().replaceFirstChar { it.titlecase(Locale.ROOT) }
    return "<th>$normalized</th>"
}
