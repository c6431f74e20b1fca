package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import app.dto.AdminNotificationItem
import kotlin.jvm.internal.Lambda

// Notification sheet: header, action buttons, then either the empty state or the list.
public class NotificationFeedContent : Lambda<Unit>, Function2<R.o_2, Int, Unit> {
    private val `$onDismiss`: Function0<Unit>

    private val `$showClearConfirmation$delegate`: R.Z_2

    private val `$unreadCount`: Int

    private val `$onRefreshMessages`: Function0<Unit>

    private val `$onMarkNotificationsRead`: Function0<Unit>

    private val `$notifications`: List<AdminNotificationItem>

    public constructor(notifications: List<AdminNotificationItem>, onDismiss: Function0<Unit>, unreadCount: Int, onRefreshMessages: Function0<Unit>, onMarkNotificationsRead: Function0<Unit>, showClearConfirmation: R.Z_2) : super(2)  {
        this.`$notifications` = notifications
        this.`$onDismiss` = onDismiss
        this.`$unreadCount` = unreadCount
        this.`$onRefreshMessages` = onRefreshMessages
        this.`$onMarkNotificationsRead` = onMarkNotificationsRead
        this.`$showClearConfirmation$delegate` = showClearConfirmation
    }

    public override operator fun invoke(composer: R.o_2, changed: Int): Unit {
        // Skips the whole sheet when nothing changed and skipping is allowed.
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            val base: d0.n_2 = Modifier
            val fullWidth: d0.q_2 = base.fillMaxWidth()
            val sidePadding = 18f
            val bottomPadding = 14f
            // Top and sides get 18, bottom gets 14; the same 14 is reused as the spacing between
            // sections.
            val padded: d0.q_2 = androidx.compose.foundation.layout.a_2.p(fullWidth, sidePadding, sidePadding, sidePadding, bottomPadding)
            val sectionSpacing: y.h_2 = y.l_2.h(bottomPadding)
            // Captured values are copied into locals so the nested layout blocks below read them
            // once.
            val notifications: List<AdminNotificationItem> = `$notifications`
            val onDismiss: Function0<Unit> = `$onDismiss`
            val unreadCount: Int = `$unreadCount`
            val onRefreshMessages: Function0<Unit> = `$onRefreshMessages`
            val onMarkNotificationsRead: Function0<Unit> = `$onMarkNotificationsRead`
            val showClearConfirmation: R.Z_2 = `$showClearConfirmation$delegate`

            // Outer column
            composer.X(-483455358)
            val start: d0.f_2 = Alignment.Start
            // Column policy built from the 14 spacing and start alignment; the node factory and
            // setters below are reused by every nested layout.
            val columnPolicy: w0.I_2 = y.w_2.a(sectionSpacing, start, composer)
            composer.X(-1323940314)
            val columnKeyHash: Int = composer.P
            val columnLocals: R.k0_2 = composer.o()
            val nodeFactory: y0.n_2 = y0.i_2.b
            val columnContent: Z.a_2 = w0.W_2.i(padded)
            composer.a0()
            // When inserting, a new layout node is created; otherwise the existing node is reused
            // and only its properties are updated.
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy: y0.h_2 = y0.i_2.f
            R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
            val setLocals: y0.h_2 = y0.i_2.e
            R.p_2.Z(setLocals, composer, columnLocals)
            val setKeyHash: y0.h_2 = y0.i_2.i
            // The key hash is rewritten only on insert or when the remembered value differs, which
            // avoids needless writes on recomposition.
            if (composer.O || composer.N() != columnKeyHash) {
                e.b_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)

            // Header row: icon and titles on the left, close button on the right
            val headerModifier: d0.q_2 = base.fillMaxWidth()
            val centerVertically: d0.g_2 = Alignment.CenterVertically
            val spaceBetween: y.d_2 = Arrangement.SpaceBetween
            composer.X(693286680)
            val headerPolicy: w0.I_2 = y.i0_2.a(spaceBetween, centerVertically, composer)
            composer.X(-1323940314)
            val headerKeyHash: Int = composer.P
            val headerLocals: R.k0_2 = composer.o()
            val headerContent: Z.a_2 = w0.W_2.i(headerModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, headerPolicy)
            R.p_2.Z(setLocals, composer, headerLocals)
            if (composer.O || composer.N() != headerKeyHash) {
                e.b_2.w(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            e.b_2.x(0, headerContent, R.A0_2(composer), composer, 2058660585)
            val rowScope: y.J_2 = y.J_2.c
            // Weight 1 with fill so the titles take the free space and push the close button to
            // the far edge.
            val titleRowModifier: d0.q_2 = rowScope.b(base, 1.0f, true)
            val titleRowPolicy: w0.I_2 = Y4.S_2.t(12f, composer, 693286680, centerVertically, composer)
            composer.X(-1323940314)
            val titleRowKeyHash: Int = composer.P
            val titleRowLocals: R.k0_2 = composer.o()
            val titleRowContent: Z.a_2 = w0.W_2.i(titleRowModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, titleRowPolicy)
            R.p_2.Z(setLocals, composer, titleRowLocals)
            if (composer.O || composer.N() != titleRowKeyHash) {
                e.b_2.w(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
            }
            e.b_2.x(0, titleRowContent, R.A0_2(composer), composer, 2058660585)
            val iconModifier: d0.q_2 = base.size(44.dp)
            val circleShape: F.d_2 = F.e_2.a
            // Icon circle uses the theme colour at 12% opacity.
            val iconBackground: Long = j0.s_2.c((composer.l(N.Y0_2.a) as N.W0_2).a, 0.12f)
            N.Q5_2.a(iconModifier, circleShape, iconBackground, 0L, 0.0f, 0.0f, null, ComposableSingletonsAdminDashboard.lambda_107, composer, 12582918, 120)
            val titleColumnModifier: d0.q_2 = rowScope.b(base, 1.0f, true)
            val titleColumnPolicy: w0.I_2 = Y4.S_2.s(2f, composer, -483455358, start, composer)
            composer.X(-1323940314)
            val titleColumnKeyHash: Int = composer.P
            val titleColumnLocals: R.k0_2 = composer.o()
            val titleColumnContent: Z.a_2 = w0.W_2.i(titleColumnModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, titleColumnPolicy)
            R.p_2.Z(setLocals, composer, titleColumnLocals)
            if (composer.O || composer.N() != titleColumnKeyHash) {
                e.b_2.w(titleColumnKeyHash, composer, titleColumnKeyHash, setKeyHash)
            }
            e.b_2.x(0, titleColumnContent, R.A0_2(composer), composer, 2058660585)
            val typographyLocal: R.U0_2 = N.r7_2.a
            val titleStyle: F0.F_2 = (composer.l(typographyLocal) as N.q7_2).g
            val bold: K0.l_2 = FontWeight.Bold
            N.O6_2.b("Feeds", null, primaryTextColor(composer), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498)
            val summary: String
            // Three summaries: empty list, all read with the total count, or the unread count with
            // singular for exactly one.
            if (notifications.isEmpty()) {
                summary = "No notifications"
            } else if (unreadCount == 0) {
                // For example, 5 items with none unread reads "5 notifications • All read".
                summary = "${notifications.size} notifications \u2022 All read"
            } else {
                summary = if (unreadCount == 1) "1 unread notification" else "$unreadCount unread notifications"
            }
            val summaryStyle: F0.F_2 = (composer.l(typographyLocal) as N.q7_2).l
            N.O6_2.b(summary, null, secondaryTextColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530)
            // Each of these calls closes one nested layout opened above, innermost first; removing
            // one unbalances the composer groups.
            e.b_2.C(composer, false, true, false, false)
            e.b_2.C(composer, false, true, false, false)
            N.j2_2.i(onDismiss, null, false, null, null, ComposableSingletonsAdminDashboard.lambda_108, composer, 196608, 30)
            e.b_2.C(composer, false, true, false, false)
            // Divider drawn with the outline colour at 55% opacity.
            N.j2_2.h(null, 0.0f, j0.s_2.c(outlineColor(composer), 0.55f), composer, 0, 3)

            // Action row: refresh, mark as read, clear
            val actionsModifier: d0.q_2 = base.fillMaxWidth()
            val actionSpacing = 8f
            val actionsPolicy: w0.I_2 = Y4.S_2.t(actionSpacing, composer, 693286680, centerVertically, composer)
            composer.X(-1323940314)
            val actionsKeyHash: Int = composer.P
            val actionsLocals: R.k0_2 = composer.o()
            val actionsContent: Z.a_2 = w0.W_2.i(actionsModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, actionsPolicy)
            R.p_2.Z(setLocals, composer, actionsLocals)
            if (composer.O || composer.N() != actionsKeyHash) {
                e.b_2.w(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
            }
            e.b_2.x(0, actionsContent, R.A0_2(composer), composer, 2058660585)
            val refreshModifier: d0.q_2 = rowScope.b(base, 1.0f, true)
            val buttonSidePadding = 10f
            N.j2_2.n(onRefreshMessages, refreshModifier, false, null, null, null, null, y.b0_2(buttonSidePadding, actionSpacing, buttonSidePadding, actionSpacing), null, ComposableSingletonsAdminDashboard.lambda_109, composer, 817889280, 380)
            // Marking read is enabled only when there is at least one unread item.
            val canMarkRead: Boolean = !notifications.isEmpty() && unreadCount > 0
            // Weight 1.15 gives this button a bit more width than the refresh button beside it.
            N.j2_2.n(onMarkNotificationsRead, rowScope.b(base, 1.15f, true), canMarkRead, null, null, null, null, y.b0_2(actionSpacing, actionSpacing, actionSpacing, actionSpacing), null, ComposableSingletonsAdminDashboard.lambda_110, composer, 817889280, 376)
            composer.X(296778371)
            // The clear action is created once and remembered, so the button gets the same lambda
            // on every recomposition.
            var rememberedClearAction: Any? = composer.N()
            if (rememberedClearAction == R.k_2.a) {
                rememberedClearAction = ShowClearConfirmationAction(showClearConfirmation)
                composer.j0(rememberedClearAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClearRequest: Function0<Unit> = rememberedClearAction as Function0<Unit>
            composer.s(false)
            // Clear is disabled on an empty list; the action only shows the confirmation rather
            // than clearing directly.
            N.j2_2.i(onClearRequest, null, !notifications.isEmpty(), null, null, Z.f_2.b(composer, -727875110, true, ClearNotificationsIconContent(notifications)), composer, 196614, 26)
            e.b_2.C(composer, false, true, false, false)

            // Separate group keys for the two branches keep the composer's slot table consistent
            // when the list switches between empty and non-empty.
            if (notifications.isEmpty()) {
                composer.X(97013990)
                // Empty state is at least 210 tall with 24 vertical padding so the sheet does not
                // collapse.
                val emptyModifier: d0.q_2 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.i(base.fillMaxWidth(), 210f, 0.0f, 2), 0.0f, 24f, 1)
                val center: d0.h_2 = Alignment.Center
                composer.X(733328855)
                val boxPolicy: w0.I_2 = y.q_2.c(center, false, composer)
                composer.X(-1323940314)
                val boxKeyHash: Int = composer.P
                val boxLocals: R.k0_2 = composer.o()
                val boxContent: Z.a_2 = w0.W_2.i(emptyModifier)
                composer.a0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.m0()
                }
                R.p_2.Z(setMeasurePolicy, composer, boxPolicy)
                R.p_2.Z(setLocals, composer, boxLocals)
                if (composer.O || composer.N() != boxKeyHash) {
                    e.b_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                e.b_2.x(0, boxContent, R.A0_2(composer), composer, 2058660585)
                val emptyColumnPolicy: w0.I_2 = Y4.S_2.s(buttonSidePadding, composer, -483455358, Alignment.CenterHorizontally, composer)
                composer.X(-1323940314)
                val emptyColumnKeyHash: Int = composer.P
                val emptyColumnLocals: R.k0_2 = composer.o()
                val emptyColumnContent: Z.a_2 = w0.W_2.i(base)
                composer.a0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.m0()
                }
                R.p_2.Z(setMeasurePolicy, composer, emptyColumnPolicy)
                R.p_2.Z(setLocals, composer, emptyColumnLocals)
                if (composer.O || composer.N() != emptyColumnKeyHash) {
                    e.b_2.w(emptyColumnKeyHash, composer, emptyColumnKeyHash, setKeyHash)
                }
                e.b_2.x(0, emptyColumnContent, R.A0_2(composer), composer, 2058660585)
                N.Q5_2.a(base.size(64.dp), circleShape, accentContainerColor(composer), 0L, 0.0f, 0.0f, null, ComposableSingletonsAdminDashboard.lambda_111, composer, 12582918, 120)
                val emptyTitleStyle: F0.F_2 = (composer.l(typographyLocal) as N.q7_2).h
                val semiBold: K0.l_2 = FontWeight.SemiBold
                N.O6_2.b("You're all caught up", null, primaryTextColor(composer), 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyTitleStyle, composer, 196614, 0, 65498)
                val emptyBodyStyle: F0.F_2 = (composer.l(typographyLocal) as N.q7_2).l
                // Body text is centred.
                N.O6_2.b("New activity and notifications will appear here.", null, secondaryTextColor(composer), 0L, null, null, null, 0L, null, Q0.i_2(3), 0L, 0, false, 0, 0, null, emptyBodyStyle, composer, 6, 0, 65018)
                e.b_2.C(composer, false, true, false, false)
                e.b_2.C(composer, false, true, false, false)
                composer.s(false)
            } else {
                composer.X(99445537)
                // List height is capped at 455; longer lists scroll inside it.
                val listModifier: d0.q_2 = androidx.compose.foundation.layout.c_2.i(base.fillMaxWidth(), 0.0f, 455f, 1)
                val listSpacing: y.h_2 = y.l_2.h(actionSpacing)
                // Bottom content padding of 4 keeps the last item off the edge.
                E4.b_2.a(listModifier, null, androidx.compose.foundation.layout.a_2.d(0.0f, 0.0f, 0.0f, 4f, 7), false, listSpacing, null, null, false, NotificationListItems(notifications), composer, 24966, 234)
                composer.s(false)
            }
            // Closes the outer column opened at the top.
            e.b_2.C(composer, false, true, false, false)
        }
    }
}
