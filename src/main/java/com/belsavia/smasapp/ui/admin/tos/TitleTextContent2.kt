/*
 * Stateless composable that shows the fixed text Title.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TitleTextContent2 {
@Composable
operator fun invoke() {
    Text(text = "Title")
}

}
