/*
 * Each call to a hands Boolean.FALSE, never TRUE, to a on the workspace-mode callback given at
 * construction.
 */
package com.belsavia.smasapp.ui.admin;

public final class WorkspaceModeResetAction implements R.D_2 {
    final D6.c_2 $onWorkspaceModeChanged;

    public WorkspaceModeResetAction(D6.c_2 onWorkspaceModeChanged) {
        this.$onWorkspaceModeChanged = onWorkspaceModeChanged;
    }

    @Override
    public final void a() {
        this.$onWorkspaceModeChanged.a(Boolean.FALSE);
    }
}
