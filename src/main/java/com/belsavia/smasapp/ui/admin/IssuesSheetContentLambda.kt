/*
 * Draws the quiz-save issues sheet by forwarding the captured message, issue list, IME flag and
 * both callbacks to AdminColors.QuizSaveIssuesSheet. It passes along the composer it receives,
 * plus R.p_2.b0 applied to changed with its lowest bit set, so changed 6 becomes 6 or 1 = 7. The
 * incoming Int value is not used.
 */
package com.belsavia.smasapp.ui.admin

class IssuesSheetContentLambda(
    private val message: String,
    private val issues: List<QuizSaveIssue>,
    private val imeVisible: Boolean,
    private val onGoToQuestion: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Function2<R.o_2, Int, Unit> {
    override fun invoke(
        composer: R.o_2,
        value: Int
    ) {
        AdminColors.QuizSaveIssuesSheet(
            message,
            issues,
            imeVisible,
            onGoToQuestion,
            onDismiss,
            composer,
            R.p_2.b0(changed or 1)
        )
    }
}
