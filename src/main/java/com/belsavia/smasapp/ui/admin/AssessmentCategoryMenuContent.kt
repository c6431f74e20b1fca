/*
 * Fills the given scope with one menu item per AssessmentCategory entry, in the order of its
 * entries. Each item's text comes from AssessmentCategoryMenuItemText, and its click action is a
 * SelectAssessmentCategoryAction that shares the three state holders passed in. That action is
 * cached in the composer slot and is rebuilt only when the category or one of the holders compares
 * as changed.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

public class AssessmentCategoryMenuContent : Lambda<Unit>, Function3<y.x_2, R.o_2, Int, Unit> {
    private val `$pendingAssessmentCategory$delegate`: R.Z_2

    private val `$showAddAssessmentDialog$delegate`: R.Z_2

    private val `$addAssessmentMenuExpanded$delegate`: R.Z_2

    public constructor(pendingAssessmentCategory: R.Z_2, showAddAssessmentDialog: R.Z_2, addAssessmentMenuExpanded: R.Z_2) : super(3)  {
        this.`$pendingAssessmentCategory$delegate` = pendingAssessmentCategory
        this.`$showAddAssessmentDialog$delegate` = showAddAssessmentDialog
        this.`$addAssessmentMenuExpanded$delegate` = addAssessmentMenuExpanded
    }

    public override operator fun invoke(scope: y.x_2, composer: R.o_2, changed: Int): Unit {
        // The body is skipped through composer.R() only when the bits under 0x51 equal exactly 16
        // and composer.E() is true. For example, changed 17 gives 17 and 0x51 = 17, so the items
        // are built.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.R()
        } else {
            val categories: Iterable<AssessmentCategory> = AssessmentCategory.entries
            val pendingCategory: R.Z_2 = this.`$pendingAssessmentCategory$delegate`
            val showAddDialog: R.Z_2 = this.`$showAddAssessmentDialog$delegate`
            val menuExpanded: R.Z_2 = this.`$addAssessmentMenuExpanded$delegate`
            for (category: AssessmentCategory in categories) {
                val itemText: Z.a_2 = Z.f_2.b(composer, 246318906, true, AssessmentCategoryMenuItemText(category))
                composer.X(-214168041)
                // The non-short-circuit `or` runs all four composer.g calls on every pass, even
                // after one returns true.
                val invalid: Boolean = composer.g(pendingCategory) or composer.g(category) or composer.g(showAddDialog) or composer.g(menuExpanded)
                var rememberedAction: Any? = composer.N()
                // A new action is built when any input changed, or when the slot holds R.k_2.a.
                if (invalid || rememberedAction == R.k_2.a) {
                    rememberedAction = SelectAssessmentCategoryAction(category, pendingCategory, showAddDialog, menuExpanded)
                    composer.j0(rememberedAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick: Function0<Unit> = rememberedAction as Function0<Unit>
                // This matches composer.X(-214168041) above. Both run once per category, in this
                // order.
                composer.s(false)
                N.j2_2.e(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
    }
}
