/*
 * Composable that shows the string captured at construction in one Text, using the default style
 * and no modifier.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class TextContent2 : @Composable () -> Unit {

    private val text: String


    constructor(
        text: String,
    ) {

        this.text = text
    }

    @Composable
    override fun invoke() {
        Text(text)
    }

}
