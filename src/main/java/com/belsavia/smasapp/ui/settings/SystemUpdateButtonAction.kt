/*
 * Click handler that picks one update step: install if the update is ready, otherwise download,
 * and nothing if a download is already running.
 */
package com.belsavia.smasapp.ui.settings

internal class SystemUpdateButtonAction(
    private val isUpdateReady: Boolean,
    private val onInstallReadyUpdate: () -> Unit,
    private val isUpdateDownloading: Boolean,
    private val onDownloadUpdate: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when {
            isUpdateReady -> onInstallReadyUpdate()
            !isUpdateDownloading -> onDownloadUpdate()
        }
    }
}
