/*
 * Returns a callback that raises the refresh token by one each time it runs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private fun studentAllClassmatesRefreshAction(
    refreshToken: MutableIntState
): () -> Unit = {
    refreshToken.intValue = refreshToken.intValue + 1
}
