/*
 * Composable lambda that renders one class member card through StudentScreens.ClassMemberCard with
 * the captured arguments.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AssessmentCardColors
import app.dto.StudentClassMember
import kotlin.jvm.internal.Lambda

class MemberCardContent(
    private val member: StudentClassMember,
    private val colors: AssessmentCardColors,
    private val onClick: () -> Unit,
    private val modifier: d0.q_2,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The lowest bit of changed is forced on before R.p_2.b0; for example, changed 6 becomes
        // 7. default is passed through unchanged.
        StudentScreens.ClassMemberCard(member, colors, onClick, modifier, composer, R.p_2.b0(changed or 1), default)
    }
}
