package com.belsavia.smasapp.data.model

enum class AntiCheatMode(val value: String) {
    OFF("off"),
    WARNING_ONLY("warning_only"),
    AUTO_SUBMIT("auto_submit");

    companion object {
        // Unknown or missing values fall back to the strictest mode.
        fun fromString(value: String?): AntiCheatMode {
            // Case and surrounding spaces are ignored, so " Warning_Only " matches WARNING_ONLY.
            val normalized = value?.trim()?.lowercase()
            return entries.firstOrNull { it.value == normalized } ?: AUTO_SUBMIT
        }
    }
}
