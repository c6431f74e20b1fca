/*
 * Composable content for the grading screen. It builds a size-limited modifier from the screen
 * height and passes it to N.Q5_2.a. Along with it go AdminColors card and border colours and a
 * TaskReviewScreen holding every constructor value. The class keeps no state of its own. The
 * submissions, filter, review selection, score and feedback texts all pass through unchanged to
 * TaskReviewScreen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Modifier
import android.content.Context
import android.content.res.Configuration
import app.dto.AdminClassTaskItem
import app.dto.AdminTaskSubmissionRow
import app.dto.AdminTaskSubmissionsResponse
import kotlin.jvm.internal.Lambda

class GradingScreenContent(
    private val isLoading: Boolean,
    private val errorMessage: String?,
    private val saveMessage: String?,
    private val payload: AdminTaskSubmissionsResponse?,
    private val rows: List<AdminTaskSubmissionRow>,
    private val filteredRows: List<AdminTaskSubmissionRow>,
    private val onRefresh: kotlin.Function0<kotlin.Unit>,
    private val isSavingGrade: Boolean,
    private val onDismiss: kotlin.Function0<kotlin.Unit>,
    private val task: AdminClassTaskItem?,
    private val filter: R.Z_2,
    private val onSelectIndex: kotlin.Function1<kotlin.Int, kotlin.Unit>,
    private val localMessage: R.Z_2,
    private val selectedRow: AdminTaskSubmissionRow?,
    private val reviewingStudentUserId: R.Z_2,
    private val reviewPanelBringIntoView: D.e_2,
    private val scoreText: R.Z_2,
    private val feedbackText: R.Z_2,
    private val context: Context,
    private val onSaveGrade: kotlin.Function3<*, *, *, *>,
    private val reviewingIndex: Int?
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {

    override fun invoke(p1: R.o_2, p2: Int) {
        val composer = p1

        // When p2 masked with 11 equals 2 and composer.E() returns true, only composer.R() runs
        // and nothing is built.
        val isGroupEnd = (p2 and 11) == 2 && composer.E()
        if (isGroupEnd) {
            composer.R()
        } else {
            val fractionValue = 0.97f
            // c_2.e gets 0.97f, c_2.t gets 0 and 760f, and c_2.i gets 0 and 90% of the screen
            // height read from the Configuration. A screenHeightDp of 800 gives 720f, and the
            // value follows the current configuration on each call.
            val modifier = c_2.i(
                c_2.t(c_2.e(Modifier, fractionValue), 0.0f, 760f, 1), 0.0f,
                (composer.l(androidx.compose.ui.platform.Q_2.a) as Configuration).screenHeightDp * 0.9f, 1
            )
            // F.e_2.b(24f), the card colour and 6f are passed together with
            // AdminColors.borderColor paired with 1f through Z4.w4_2.a. The content is a
            // TaskReviewScreen built from all twenty-one held values, in constructor order.
            N.Q5_2.a(
                modifier,
                F.e_2.b(24f),
                AdminColors.cardBackground(composer), 0L, 6f, 0.0f,
                Z4.w4_2.a(AdminColors.borderColor(composer), 1f),
                Z.f_2.b(
                    composer, -1204780580, true,
                    TaskReviewScreen(
                        isLoading, errorMessage, saveMessage, payload, rows, filteredRows, onRefresh,
                        isSavingGrade, onDismiss, task, filter, onSelectIndex, localMessage, selectedRow,
                        reviewingStudentUserId, reviewPanelBringIntoView, scoreText, feedbackText, context,
                        onSaveGrade, reviewingIndex
                    )
                ),
                composer, 12607488, 40
            )
        }
    }
}
