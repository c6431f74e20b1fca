/*
 * Text-change callback that forwards each new string to the held FormQuestion through
 * updateItemText.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
private class ItemUpdateCallback(private val q: FormQuestion) : (String) -> Unit {
    override fun invoke(p1: String) {
        q.updateItemText(p1)
    }

}
