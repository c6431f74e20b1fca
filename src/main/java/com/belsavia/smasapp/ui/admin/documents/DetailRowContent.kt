/*
 * Composable function object that renders one DetailRow by handing the whole row to
 * TitleSubtitleText.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.encoders.TitleSubtitleText

class DetailRowContent(private val row: DetailRow) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        TitleSubtitleText(row)
    }
}
