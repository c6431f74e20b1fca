/*
 * Builds a back handler: if an exam is open, it closes it; otherwise it calls onBack.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

fun onCloseOpenOrBack(onBack: () -> Unit,
    openId: MutableState<String?>
): () -> Unit =
    {
        if (openId.value != null) {
            // Clearing openId uses up this press, so onBack is not called in the same press.
            openId.value = null
        } else {
            onBack()
        }
    }
