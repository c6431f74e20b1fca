/*
 * Each invoke calls AdminSidebar again with the stored arguments and the composer it is given,
 * while ignoring its own int argument. In its place the stored `$$changed`, with its lowest bit
 * set, goes through R.p_2.b0, and `$$default` is passed unchanged.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse
import kotlin.jvm.internal.Lambda

// Restarts the sidebar composable with the arguments it was first called with.
public class AdminDashboardRecomposeLambda : Lambda<Unit>, Function2<R.o_2, Int, Unit> {
    /**
     * This is the stored mask. invoke ORs in 1 before use, so 6 becomes 7 and 7 stays 7.
     */
    private val `$$changed`: Int

    private val `$onSelectSection`: Function1<AdminSection, Unit>

    private val `$phase2Profile`: AdminProfileResponse?

    private val `$$default`: Int

    private val `$onOpenTools`: Function0<Unit>

    private val `$dashboard`: AdminMobileDashboardResponse?

    private val `$selectedSection`: AdminSection

    private val `$onEditAvatar`: Function0<Unit>

    private val `$modifier`: d0.q_2

    private val `$onLogout`: Function0<Unit>

    /**
     * The constructor only assigns fields. A null dashboard or phase2Profile is kept and passed on
     * as null.
     */
    public constructor(modifier: d0.q_2, dashboard: AdminMobileDashboardResponse?, phase2Profile: AdminProfileResponse?, selectedSection: AdminSection, onEditAvatar: Function0<Unit>, onSelectSection: Function1<AdminSection, Unit>, onOpenTools: Function0<Unit>, onLogout: Function0<Unit>, changed: Int, default: Int) : super(2)  {
        this.`$modifier` = modifier
        this.`$dashboard` = dashboard
        this.`$phase2Profile` = phase2Profile
        this.`$selectedSection` = selectedSection
        this.`$onEditAvatar` = onEditAvatar
        this.`$onSelectSection` = onSelectSection
        this.`$onOpenTools` = onOpenTools
        this.`$onLogout` = onLogout
        this.`$$changed` = changed
        this.`$$default` = default
    }

    public override operator fun invoke(composer: R.o_2, changed: Int): Unit {
        AdminSidebar(this.`$modifier`, this.`$dashboard`, this.`$phase2Profile`, this.`$selectedSection`, this.`$onEditAvatar`, this.`$onSelectSection`, this.`$onOpenTools`, this.`$onLogout`, composer, R.p_2.b0(this.`$$changed` or 1), this.`$$default`)
    }
}
