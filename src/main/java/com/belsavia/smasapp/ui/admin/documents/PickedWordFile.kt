package com.belsavia.smasapp.ui.admin.documents

import android.net.Uri

/** A Word file picked by the user plus the name shown for it. */
data class PickedWordFile(
    val uri: Uri,
    val displayName: String
)
