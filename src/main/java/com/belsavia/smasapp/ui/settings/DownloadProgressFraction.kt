/*
 * Gives the update download progress as a fraction, treating null as 0 and clamping to 0..1, so
 * 1.3 gives 1.
 */
package com.belsavia.smasapp.ui.settings

internal class DownloadProgressFraction(
    private val appUpdateDownloadProgress: Float?
) : () -> Float {
    override fun invoke(): Float =
        (appUpdateDownloadProgress ?: 0f).coerceIn(
            0f,
            1f
        )
}
