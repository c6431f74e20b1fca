/*
 * Builds the same back handler as onCloseOpenOrBack: it clears an open exam id first and only
 * falls back to onBack.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

fun getOnCloseOpenOrBack(onBack: () -> Unit,
    openId: MutableState<String?>
): () -> Unit =
    {
        if (openId.value != null) {
            openId.value = null
        } else {
            onBack()
        }
    }
