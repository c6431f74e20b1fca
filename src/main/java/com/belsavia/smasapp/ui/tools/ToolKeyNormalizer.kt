package com.belsavia.smasapp.ui.tools


// Maps a tag key through the label table and lowercases the result.
object ToolKeyNormalizer : (String) -> String { override fun invoke(k: String): String = PermissionTags.labels.getValue(k).lowercase() }
