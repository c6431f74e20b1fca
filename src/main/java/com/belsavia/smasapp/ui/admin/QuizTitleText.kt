package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.QuizItem
import com.belsavia.smasapp.ui.admin.functional.Content2
import com.belsavia.smasapp.ui.admin.recyclebin.AttemptTitleBuilder

class QuizTitleText(private val quiz: QuizItem) : Content2 {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // The confirm-delete text is built from the submission count and title first, then wrapped
        // as a move-to-bin message.
        Text(AttemptTitleBuilder.moveToBinMessage(AttemptTitleBuilder.confirmDeleteMessage(quiz.submissionCount, quiz.title)))
    }
}
