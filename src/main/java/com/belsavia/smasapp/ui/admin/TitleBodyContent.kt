/*
 * Composable wrapper that forwards a title and body unchanged to TitleBody.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun TitleBodyContent(title: String, body: String) {
    TitleBody(title, body)
}
