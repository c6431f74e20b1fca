/*
 * Groups exam info, question bank, result key bytes and quiz data; as a plain class, two instances
 * are equal only if they are the same object.
 */
package com.belsavia.smasapp.ui.student.examfile

import com.belsavia.smasapp.data.model.QuizData

class ExamSnapshot(
    val info: ExamFileInfo,
    val bank: List<ExamBankQuestion>,
    val resultKey: ByteArray,
    val quizData: QuizData,
)
