package com.belsavia.smasapp.ui.tools


// Pin icon for adding a tool to Home or removing it from there.
class PinToggleLambda(private val pinned: Boolean) : (R.o_2, Int) -> Unit {
    override fun invoke(cv: R.o_2, ci: Int) {
        if ((ci and 0xb) != 2 || !cv.E()) {
            val v: n0.f_2
            if (pinned) {
                v = Y4.s0_2.a()
            } else {
                // The outlined icon is cached in a shared field, so the path is only built on the
                // first unpinned call in the process.
                var outlined = Y4.q5_2.a
                if (outlined == null) {
                    // Built once and cached for later calls.
                    val builder = n0.e_2("Outlined.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = j0.O_2(j0.s_2.b)
                    val path = G3.m_2(1)
                    path.j(14.0f, 4.0f)
                    path.n(5.0f)
                    path.e(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f)
                    path.f(9.0f)
                    path.e(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f)
                    path.m(4.0f)
                    path.f(14.0f)
                    path.j(17.0f, 2.0f)
                    path.f(7.0f)
                    path.d(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
                    path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.e(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                    path.i(1.0f, 0.0f)
                    path.n(5.0f)
                    path.e(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                    path.n(2.0f)
                    path.g(5.97f)
                    path.n(7.0f)
                    path.i(1.0f, 1.0f)
                    path.i(1.0f, -1.0f)
                    path.n(-7.0f)
                    path.f(19.0f)
                    path.n(-2.0f)
                    path.e(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                    path.e(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                    path.m(4.0f)
                    path.i(1.0f, 0.0f)
                    path.e(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                    path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.d(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f)
                    path.h(17.0f, 2.0f)
                    path.c()
                    // The path must be closed with c() before its nodes are added to the builder,
                    // and the builder is built only after that.
                    n0.e_2.a(builder, path.b, 0, fill)
                    outlined = builder.b()
                    // Storing the built icon here means later calls reuse it; changing the path
                    // data above has no effect once this is set.
                    Y4.q5_2.a = outlined
                }
                v = outlined
            }
            // The description doubles as the accessibility label, so it names the action the tap
            // will take, not the current state.
            val description = if (pinned) "Remove from Home" else "Add to Home"
            cv.X(-1789261964)
            // Pinned uses a fixed color; unpinned follows the current content color from the
            // composition local.
            val tint = if (pinned) j0.G_2.c(4290927388L) else (cv.l(N.Y0_2.a) as N.W0_2).s
            cv.s(false)
            N.V2_2.a(v, description, null, tint, cv, 0, 4)
        } else cv.R()
    }
}
