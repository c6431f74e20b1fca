package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.Student
import com.belsavia.smasapp.ui.admin.functional.Content2

class RemoveAvatarMessage(private val seed: Student) : Content2 {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Shows the student's username with an @ prefix so the admin can confirm which account
        // loses its avatar.
        Text("This will remove the saved avatar for @${seed.username}.")
    }
}
