/*
 * Composable text that tells the user they will be sent back to the login page.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class LoginReturnMessageContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("You will return to the login page.")
    }
}
