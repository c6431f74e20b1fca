/*
 * Pairs a Uri with a type string; equality compares both fields.
 */
package com.belsavia.smasapp

import android.net.Uri

data class PendingClassPostMedia(
    val uri: Uri,
    val type: String
)
