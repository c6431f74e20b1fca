package com.belsavia.smasapp.ui.admin.documents

import android.net.Uri

/** A Word document the user picked: where it is and its display name. */
data class PickedFile(val uri: Uri, val filename: String)
