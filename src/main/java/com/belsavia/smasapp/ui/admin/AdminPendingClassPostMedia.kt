/*
 * Bundles a Uri with an unchecked type string, with value equality and copy().
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri

data class AdminPendingClassPostMedia(
    val uri: Uri,
    val type: String
)
