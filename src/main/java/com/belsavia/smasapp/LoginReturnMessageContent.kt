package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Fixed notice text telling the user they will be sent back to login.
 */
class LoginReturnMessageContent : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        Text("You will return to the login page.")
    }
}
