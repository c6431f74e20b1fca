/*
 * Suspends for 180 milliseconds, then asks the requester to scroll its element into view.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

private suspend fun BringIntoViewRequester.bringIntoViewAfterDelay() {
    delay(180)
    bringIntoView()
}
