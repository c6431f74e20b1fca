package com.belsavia.smasapp.ui.tools


// Maps a tag key through the label table and lowercases the result.
object ToolKeyNormalizer : (String) -> String { override fun invoke(k: String): String = (q6.z_2.g(k, PermissionTags.labels) as String).lowercase() }
