package com.belsavia.smasapp.ui.student.examfile

import com.belsavia.smasapp.data.model.QuizData

/** An exam file opened with its access code: the quiz the student takes and the decrypted exam. */
class OpenExam(
    val fileId: String,
    val quiz: QuizData,
    val exam: ExamSnapshot,
)
