package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.c_2
import app.dto.ClassInfo
import kotlin.jvm.internal.Lambda

class ClassDeleteContent(
    private val currentClass: ClassInfo,
    private val deleteImpactLoading: R.Z_2,
    private val deleteStudents: R.X_2,
    private val deletePosts: R.X_2,
    private val deleteTasks: R.X_2,
    private val deleteMaterials: R.X_2,
    private val deleteInvitations: R.X_2,
    private val deleteConfirmationCode: R.Z_2,
    private val deleteLoading: R.Z_2,
    private val deleteError: R.Z_2
) : Function2<R.o_2, Int, Unit> {

    override fun invoke(p1: R.o_2, p2: Int) {
        val composer = p1

        // Bits 0b1011 of the change mask hold the "no parameter changed" signal; when it equals 2
        // and the composer reports it may skip, the whole body is skipped so recomposition does no
        // work.
        val isGroupEnd = (p2 and 11) == 2 && composer.E()
        if (isGroupEnd) {
            composer.R()
        } else {
            // One 10-unit gap is shared by the outer column and the progress rows so their spacing
            // stays equal.
            val spacing = 10f
            val columnArrangement = y.l_2.h(spacing)
            composer.X(-483455358)
            val baseModifier = d0.n_2.a
            val columnPolicy = y.w_2.a(columnArrangement, d0.b_2.I, composer)
            composer.X(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val nodeFactory = y0.i_2.b
            val columnContent = w0.W_2.i(baseModifier)
            composer.a0()
            // When the composer is inserting, a new layout node is created from the factory;
            // otherwise the existing node is reused.
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            val setPolicy = y0.i_2.f
            R.p_2.Z(setPolicy, composer, columnPolicy)
            val setLocals = y0.i_2.e
            R.p_2.Z(setLocals, composer, columnLocals)
            val setKeyHash = y0.i_2.i
            // The key hash is written only on insert or when the stored value differs, so an
            // unchanged node is not rewritten.
            if (composer.O || composer.N() != columnKeyHash) {
                e.b_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
            // A blank class name falls back to a fixed label so the title is never empty.
            val classTitle =
                if (currentClass.className.isBlank()) "Selected Class" else currentClass.className
            val bold = FontWeight.Bold
            N.O6_2.b(
                classTitle, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131038
            )
            composer.X(444550464)
            // Subject and section lines are shown only when non-blank, each inside its own group
            // so the slot layout stays stable whether or not it appears.
            if (!currentClass.subject.isBlank()) {
                N.O6_2.b(
                    "Subject: ${currentClass.subject}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, (composer.l(N.r7_2.a) as N.q7_2).l, composer, 0, 0, 65534
                )
            }
            composer.s(false)
            composer.X(444559488)
            if (!currentClass.section.isBlank()) {
                N.O6_2.b(
                    "Section: ${currentClass.section}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, (composer.l(N.r7_2.a) as N.q7_2).l, composer, 0, 0, 65534
                )
            }
            composer.s(false)
            val impactLoading = deleteImpactLoading.value as Boolean
            val verticalCenter = d0.b_2.G
            // While impact counts are loading, a spinner row replaces the counts card; the two
            // branches use distinct group keys.
            if (impactLoading) {
                composer.X(896757047)
                val rowArrangement = y.l_2.h(spacing)
                composer.X(693286680)
                val rowPolicy = y.i0_2.a(rowArrangement, verticalCenter, composer)
                composer.X(-1323940314)
                val rowKeyHash = composer.P
                val rowLocals = composer.o()
                val rowContent = w0.W_2.i(baseModifier)
                composer.a0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.m0()
                }
                R.p_2.Z(setPolicy, composer, rowPolicy)
                R.p_2.Z(setLocals, composer, rowLocals)
                if (composer.O || composer.N() != rowKeyHash) {
                    e.b_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
                N.K4_2.a(c_2.o(baseModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                N.O6_2.b(
                    "Checking related records...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131070
                )
                e.b_2.C(composer, false, true, false, false)
                composer.s(false)
            } else {
                composer.X(897370382)
                // The counts card takes all five count states and fills the full width.
                N.j2_2.c(
                    c_2.e(baseModifier, 1.0f), null,
                    N.j2_2.w((composer.l(N.Y0_2.a) as N.W0_2).r, 0L, composer, 0, 14), null, null,
                    Z.f_2.b(
                        composer, 1406592534, true,
                        ClassDeleteCounts(
                            deleteStudents,
                            deletePosts,
                            deleteTasks,
                            deleteMaterials,
                            deleteInvitations
                        )
                    ),
                    composer, 196614, 26
                )
                composer.s(false)
            }
            val colorSchemeLocal = N.Y0_2.a
            val noticeColor = (composer.l(colorSchemeLocal) as N.W0_2).w
            val typographyLocal = N.r7_2.a
            N.O6_2.b(
                "This action removes the class from normal use and soft-deletes its related class records. Use Archive instead for completed semesters.",
                null, noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(typographyLocal) as N.q7_2).l, composer, 6, 0, 65530
            )
            N.O6_2.b(
                "To confirm, type the exact class code:", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, (composer.l(typographyLocal) as N.q7_2).l, composer, 196614, 0, 65502
            )
            N.O6_2.b(
                currentClass.classCode, null, (composer.l(colorSchemeLocal) as N.W0_2).a, 0L, null, bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034
            )
            val confirmationCode = deleteConfirmationCode.value as String
            // The confirmation field is disabled while a delete is running or while impact counts
            // are still loading.
            val deleteConfirmationEnabled =
                !(deleteLoading.value as Boolean) && !(deleteImpactLoading.value as Boolean)
            val deleteConfirmationModifier = c_2.e(baseModifier, 1.0f)
            composer.X(444661470)
            // The change handler is remembered: it is built once when the slot is empty and reused
            // on later recompositions.
            var onCodeChange = composer.N()
            if (onCodeChange === R.k_2.a) {
                onCodeChange = DeleteCodeChangeHandler(deleteConfirmationCode, deleteError)
                composer.j0(onCodeChange)
            }
            @Suppress("UNCHECKED_CAST")
            val codeChangeHandler = onCodeChange as Function1<String, Unit>
            composer.s(false)
            N.x4_2.b(
                confirmationCode, codeChangeHandler, deleteConfirmationModifier, deleteConfirmationEnabled, false,
                null, AdminComposableSingletons.deleteCodeLabel, AdminComposableSingletons.deleteCodePlaceholder,
                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                14156208, 12582912, 0, 8257328
            )
            val error = deleteError.value as String?
            composer.X(444682466)
            // The error line is drawn only when an error message is present; null shows nothing.
            error?.let {
                N.O6_2.b(
                    error, null, (composer.l(colorSchemeLocal) as N.W0_2).w, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, (composer.l(typographyLocal) as N.q7_2).l, composer, 0, 0, 65530
                )
            }
            // The deleting row appears only while the delete-loading state is true.
            if (Y4.S_2.f(composer, false, 444691892, deleteLoading) as Boolean) {
                val rowPolicy = Y4.S_2.t(spacing, composer, 693286680, verticalCenter, composer)
                composer.X(-1323940314)
                val rowKeyHash = composer.P
                val rowLocals = composer.o()
                val rowContent = w0.W_2.i(baseModifier)
                composer.a0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.m0()
                }
                R.p_2.Z(setPolicy, composer, rowPolicy)
                R.p_2.Z(setLocals, composer, rowLocals)
                if (composer.O || composer.N() != rowKeyHash) {
                    e.b_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
                N.K4_2.a(c_2.o(baseModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                N.O6_2.b(
                    "Deleting class...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070
                )
                e.b_2.C(composer, false, true, false, false)
            }
            // Closes the column group, its node and the outer groups opened at the start.
            e.b_2.C(composer, false, false, true, false)
            composer.s(false)
        }
    }
}
