package app.dto

// ==========================================
// ===== PLUGIN WARNINGS =====
// ==========================================

data class ToolPluginWarning(
    val file: String = "",
    val line: Int = 0,
    val label: String = "",
    val text: String = ""
)
