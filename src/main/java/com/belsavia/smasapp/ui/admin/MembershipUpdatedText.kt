/*
 * Fixed composable text "Student Membership Updated", used as no-argument content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object MembershipUpdatedText : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text("Student Membership Updated")
}
