/*
 * Renders a CalculatorState through n4_2.a, keyed on its target state, and holds the shared
 * default style and the default height of 80.
 */
package ui;

import N.U2_2;
import N.h1_2;

import R.o0_2;

import Z4.n4_2;

import d0.q_2;

import j0.s_2;

public final class ContentBox {

    public static final ContentBox INSTANCE = new ContentBox();
    public static final F.d_2 defaultStyle = F.e_2.a;
    public static final float defaultHeight = 80;

    public final void renderContent(AvatarImageContent contentProvider, q_2 modifier, long color, R.o_2 composer, int i) {

        composer.Y(1160852333);
        int $dirty;
        // When bits 6 of i are clear, composer.g decides the provider's bits: 4 if it reports a
        // change, otherwise 2.
        if ((i & 6) == 0) {
            $dirty = (composer.g(contentProvider) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }

        q_2 m;

        // Traced: $dirty 2 with bits 384 clear becomes 178, and 178 & 147 is 146, so the body is
        // skipped when composer.E() is true. $dirty 4 gives 144, so the content renders.
        if ((((i & 384) == 0 ? $dirty | 176 : $dirty | 48) & 147) == 146 && composer.E()) {
            composer.R();
            m = modifier;
        } else {
            composer.T();
            // Unless bit 1 is set and composer.C() is false, the modifier is reset to d0.n_2.a and
            // color is replaced by the value read from h1_2.a, overriding both arguments.
            if ((i & 1) != 0 && !composer.C()) {
                composer.R();
                m = modifier;
            } else {
                m = d0.n_2.a;
                color = ((s_2) composer.l(h1_2.a)).a;
            }
            composer.t();

            // Any other AvatarImageContent type throws ClassCastException here.
            CalculatorState state = (CalculatorState) contentProvider;

            n4_2.a(
                    state.getTargetState(),
                    null,
                    t.d_2.u(100, 0, null, 6),
                    null,
                    Z.f_2.b(composer, -1378661396,
                            true,
                            new ContentBoxLambda(m, color, state)),
                    composer,
                    24960,
                    10);
        }

        o0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new U2_2(this, contentProvider, m, color, i, 1);
        }
    }
}
