/*
 * A DownloadStatus case that carries a progress value and a text message.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.DownloadStatus

data class Downloading(
    val progress: Float,
    val message: String,
) : DownloadStatus
