/*
 * Fills a row with the admin bar's items: the loop adds one item per section, then adds the drawer
 * item after it. Each section's item is selected when it equals selectedSection.value and gets a
 * cached click handler. Only the Messages item can get a position-tracking modifier.
 */
package com.belsavia.smasapp.ui.admin

/**
 * Items of the admin navigation bar: one item per entry of [bottomNavSections], then a
 * trailing item that runs [handleToggleDrawer]. The Messages item reports its position
 * to the current [CoordinatesRegistry] under "messages_nav".
 */
internal class AdminBottomNavBarContent(
    val bottomNavSections: List<AdminSection>,
    val handleToggleDrawer: () -> Unit,
    val handleSelectSection: (AdminSection) -> Unit,
    val selectedSection: R.Z_2
) : (y.j0_2, R.o_2, Int) -> Unit
{
    override fun invoke(
        rowScope: y.j0_2,
        composer: R.o_2,
        changed: Int
    )
    {
        // If the 0xe bits of changed are unset, 4 or 2 is ORed in, chosen by composer.g(rowScope).
        // So changed 0 gives 4 or 2, while changed 0x12 passes through unchanged.
        val dirty = if ((changed and 0xe) == 0)
        {
            changed or (if (composer.g(rowScope)) 4 else 2)
        }
        else
        {
            changed
        }
        // Skipping needs dirty's 0x5b bits to equal 18 (0x12) and composer.E() to be true. Dirty 4
        // masks to 0, so the items are always built.
        if ((dirty and 0x5b) == 18 && composer.E())
        {
            composer.R()
        }
        else
        {
            composer.X(-315261429)
            val selectSection = handleSelectSection
            for (section in bottomNavSections)
            {
                // A null or non-AdminSection value makes this cast throw.
                val selected = selectedSection.value as AdminSection == section
                composer.X(-315247008)
                var itemModifier: d0.q_2 = d0.n_2.a
                if (section == AdminSection.Messages)
                {
                    val registry = composer.l(AdminComposables.localCoordinatesRegistry()) as CoordinatesRegistry?
                    if (registry != null)
                    {
                        itemModifier = androidx.compose.ui.layout.a_2.d(
                            itemModifier,
                            RegisteredCoordinates(registry, "messages_nav")
                        )
                    }
                }
                composer.s(false)
                // Remembered click handler, recreated when the handler or the section changes.
                composer.X(841133374)
                // Kotlin's Boolean or runs both checks. SelectSectionAction captures the section,
                // so each section keeps its own handler.
                val keysChanged = composer.g(selectSection) or composer.g(section)
                var onClick = composer.N()
                if (keysChanged || onClick == R.k_2.a)
                {
                    onClick = SelectSectionAction(selectSection, section)
                    composer.j0(onClick)
                }
                composer.s(false)
                N.b4_2.b(
                    rowScope,
                    selected,
                    onClick as () -> Unit,
                    Z.f_2.b(composer, -2115582593, true, SectionIconContent(section)),
                    itemModifier,
                    false,
                    Z.f_2.b(composer, -579348260, true, SectionLabelContent(section)),
                    false,
                    null,
                    null,
                    composer,
                    dirty and 0xe or 0x180c00,
                    464
                )
            }
            composer.s(false)
            // The drawer item passes false where section items pass their selected flag, and it
            // takes handleToggleDrawer without caching. Its flags are dirty's 0xe bits ORed with
            // 0x180c30, e.g. 0x180c34 for dirty 4.
            N.b4_2.b(
                rowScope,
                false,
                handleToggleDrawer,
                AdminComposableSingletons.lambda_13,
                null,
                false,
                AdminComposableSingletons.lambda_14,
                false,
                null,
                null,
                composer,
                dirty and 0xe or 0x180c30,
                472
            )
        }
    }
}
