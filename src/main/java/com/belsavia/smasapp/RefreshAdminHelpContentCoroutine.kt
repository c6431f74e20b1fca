/*
 * Refreshes admin help content by calling the supplied loader with true.
 */
package com.belsavia.smasapp

internal suspend fun MainActivity.RefreshAdminHelpContentCoroutine(refreshAdminHelpContent:  suspend (Boolean) -> Unit) {
                        refreshAdminHelpContent(true)
}
