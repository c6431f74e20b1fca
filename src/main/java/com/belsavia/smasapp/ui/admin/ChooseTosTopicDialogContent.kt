/*
 * Draws the icon from tosTopicIcon() with the fixed description "Choose TOS topic", which
 * accessibility services read aloud.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

object ChooseTosTopicDialogContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = tosTopicIcon(), contentDescription = "Choose TOS topic")
    }
}
