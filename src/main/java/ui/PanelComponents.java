/*
 * Shared spacing and size constants, plus three composer-driven functions. rememberShape builds an
 * AvatarImageContent through r7_2.b, keyed on the converted default height and
 * ApiService.INSTANCE. Panel resolves defaults for its leading content, shape and colors,
 * remembers a state derived from the provider, and hands everything to Holiday under a content
 * color set through p_2.a. Indicator remembers an animatable and a derived value, animates that
 * value with tweenSpec, and draws through F0.k_2 on a clickable modifier. Objects are cached in
 * composer slots, with R.k_2.a marking an empty slot; Panel and Indicator register a restart
 * lambda that repeats the call.
 */
package ui;

import I.T_2;

import N.B3_2;
import N.P3_2;
import N.W0_2;
import N.Y0_2;
import N.h1_2;
import N.h4_2;

import R.Q_2;
import R.T0;
import R.o0_2;
import R.p_2;

import Y4.r7_2;

import Z4.x4_2;

import androidx.compose.ui.platform.e0_2;

import d0.q_2;

import j0.E_2;
import j0.G_2;
import j0.M_2;

import t.j0_2;
import t.z_2;

/**
 * Reusable panel components with consistent styling
 */
public abstract class PanelComponents {

    public static final float smallSpacing = (float) 2.5;
    public static final float mediumSpacing = (float) 5.5;
    public static final float largeSpacing = 16;
    public static final float iconSize = 40;
    public static final float contentPadding = Q.i_2.c;
    public static final float gap = 10;
    public static final float strokeWidth = 5;
    /**
     * Built with 300 and z_2.d; Indicator animates its derived value with it.
     */
    public static final j0_2 tweenSpec = t.d_2.u(300, 0, z_2.d, 2);

    public static final AvatarImageContent rememberShape(R.o_2 $composer) {

        $composer.X(1935213334);

        // Keys for r7_2.b: the converted height and the ApiService instance, in that order.
        Object[] shapeProperties = new Object[2];
        float height = ContentBox.defaultHeight;
        ApiService w = ApiService.INSTANCE;
        // ContentBox.defaultHeight (80), passed through z of the R0.b_2 read from e0_2.e.
        float shapeArgument = ((R0.b_2) $composer.l(e0_2.e)).z(height);
        shapeProperties[0] = shapeArgument;
        shapeProperties[1] = w;

       AvatarImageUpdater avatarUpdater = AvatarImageUpdater.INSTANCE;
       P3_2 creator = new P3_2(shapeArgument, w, 3);
       h3.l_2 factory = a0.n_2.a;
       h3.l_2 sizeLambda = new h3.l_2(avatarUpdater, 18, creator);

       $composer.X(804873447);
        // A plain | runs both composer checks; the h4_2 is rebuilt when either key changed or the
        // slot is still empty.
        boolean loadShape = $composer.d(shapeArgument) | $composer.g(w);
        Object shapeFactory = $composer.N();
        if (loadShape || shapeFactory == R.k_2.a) {
            shapeFactory = new h4_2(shapeArgument, w, 2);
            $composer.j0(shapeFactory);
        }
       D6.a_2 shapeProvider = (D6.a_2) shapeFactory;
       $composer.s(false);
       AvatarImageContent imageContent = (AvatarImageContent) r7_2.b(shapeProperties, sizeLambda, null, shapeProvider, $composer, 4);

       $composer.s(false);
       return imageContent;
    }

    public static final void Panel(AvatarImageContent contentProvider,
                             q_2 modifier,
                             D6.f_2 leadingContent,
                             M_2 shapeProvider,
                             long backgroundColor,
                             long contentColor,
                             R.o_2 composer,
                             int $changed,
                             int default4) {

        composer.Y(-801976958);
        int realChanged2;
        if (($changed & 6) == 0) {
            realChanged2 = $changed | (composer.g(contentProvider) ? 4 : 2);
        } else {
            realChanged2 = $changed;
        }

        if (($changed & 48) == 0) {
            realChanged2 |= (composer.g(modifier) ? 32 : 16);
        }
        // 3456 sets bits 128, 256, 1024 and 2048 for leadingContent and shapeProvider without
        // comparing them.
        realChanged2 |= 3456;

        int realChanged3;
        if (($changed & 24576) == 0) {
            int i3;
            // Background bits are 16384 when no default is requested and composer.f reports a
            // change, otherwise 8192. Content color uses 131072 and 65536 in the same way.
            if ((default4 & 16) == 0 && composer.f(backgroundColor)) {
                i3 = 16384;
            } else {
                i3 = 8192;
            }
            realChanged2 |= i3;
        }

        if (($changed & 196608) == 0) {
            realChanged2 |= ((32 & default4) != 0 || !composer.f(contentColor)) ? 65536 : 131072;
        }

        realChanged3 = realChanged2;
        D6.f_2 currentLeading;
        M_2 currentShape;
        // Traced: with nothing changed the flags are 2|16|3456|8192|65536 = 77202, and 77202 &
        // 74899 = 74898, so the body is skipped when composer.E() holds. Any changed bit, or bit
        // 1, breaks the match.
        if ((74899 & realChanged3) == 74898 && composer.E()) {
            composer.R();
            currentLeading = leadingContent;
            currentShape = shapeProvider;
        } else {
            composer.T();
            // Otherwise leading content and shape become DefaultSpecs.defaultSpec and
            // ContentBox.defaultStyle whatever was passed, since default4 has no bit for them.
            // Default4 bits 16 and 32 take fields G and s of the W0_2 read from Y0_2.a.
            if (($changed & 1) != 0 && !composer.C()) {
                composer.R();
                currentLeading = leadingContent;
                currentShape = shapeProvider;
            } else {
                Z.a_2 content = DefaultSpecs.defaultSpec;
                F.d_2 shape = ContentBox.defaultStyle;

                if ((default4 & 16) != 0) {
                    composer.X(1066257972);
                    backgroundColor = ((W0_2) composer.l(Y0_2.a)).G;
                    composer.s(false);
                }

                if ((default4 & 32) != 0) {
                    composer.X(813427380);
                    contentColor = ((W0_2) composer.l(Y0_2.a)).s;
                    composer.s(false);
                }

                currentLeading = content;
                currentShape = shape;
            }

            composer.t();
            composer.X(751291370);
            Object shapeStateRemember = composer.N();
            // Remembered with no keys, so the PanelStateLambda state is built once per slot and
            // keeps the first contentProvider.
            if (shapeStateRemember == R.k_2.a) {
                shapeStateRemember = p_2.C(new PanelStateLambda(contentProvider, 1));
                composer.j0(shapeStateRemember);
            }
            T0 shapeState = (T0) shapeStateRemember;
            composer.s(false);

            Holiday panelContent = new Holiday(modifier, contentProvider, shapeState, currentShape, backgroundColor, currentLeading);
            p_2.a(J.a_2.c(contentColor, h1_2.a), Z.f_2.b(composer, 935555266,
                    true,
                    panelContent), composer, 48);
        }

        o0_2 block = composer.w();
        if (block != null) {
            // The restart lambda receives the original $changed and default4, together with the
            // resolved leading content, shape and colors.
            block.d = new ChatMessage(contentProvider, modifier, currentLeading, currentShape, backgroundColor, contentColor, $changed, default4);
        }
    }

    /**
     * Animated indicator drawn from the value supplied by valueProvider; clicking it is wired to valueProvider as well.
     */
    public static final void Indicator(D6.a_2 valueProvider, long color, R.o_2 composer, int $changed) {

        composer.Y(-569718810);
        int realChanged;
        if (($changed & 6) == 0) {
            realChanged = (composer.i(valueProvider) ? 4 : 2) | $changed;
        } else {
            realChanged = $changed;
        }

        if ((($changed & 48) == 0)) {
            realChanged |= (composer.f(color)) ? 32 : 16;
        }

        // Traced: with both arguments reported unchanged, realChanged is 2|16 = 18 and 18 & 19 =
        // 18, so drawing is skipped when composer.E() holds.
        if (((realChanged & 19) == 18) && composer.E()) {
            composer.R();
        } else {
            composer.X(-656076138);
            Object currentValueFactory = composer.N();
            Q_2 empty = R.k_2.a;
            // The animatable from G_2.g() is created once and given f(1) before it is stored.
            if (currentValueFactory == empty) {
                j0.g_2 animatedValue = G_2.g();
                currentValueFactory = animatedValue;
                animatedValue.f(1);
                composer.j0(currentValueFactory);
            }

            E_2 animatable = (E_2) currentValueFactory;

            Object $i$a$CacheRemember = e.b_2.n(-656075976, composer, false);
            if (($i$a$CacheRemember == empty)) {
                // Derived from valueProvider through B3_2 with no keys, so it is built once per
                // slot.
                $i$a$CacheRemember = p_2.C(new B3_2(valueProvider, 3));
                composer.j0($i$a$CacheRemember);
            }

            T0 result = (T0) $i$a$CacheRemember;
            composer.s(false);
            T0 receiver = t.g_2.b(((Number) result.getValue()).floatValue(), tweenSpec, null, composer, 48, 28);

            d0.n_2 a2 = d0.n_2.a;

            composer.X(-656075714);

            // i == 4 means valueProvider was marked changed, which forces both the click lambda
            // and the draw lambda to be rebuilt.
            final int i = realChanged & 14;
            boolean invalid$iv = i == 4;
            Object it2 = composer.N();
            if (invalid$iv || it2 == empty) {
                it2 = new T_2(valueProvider, 5);
                composer.j0(it2);
            }

            D6.c_2 onClick = (D6.c_2) it2;
            composer.s(false);

            q_2 modifier = androidx.compose.foundation.layout.c_2.o(D0.m_2.b(a2, true, onClick), largeSpacing);

            composer.X(-656075558);
            boolean z1 = i == 4;

            // The non-short-circuit | rebuilds the draw lambda if receiver or animatable changed
            // according to the composer, valueProvider changed, or color carries bit 32.
            boolean invalid = composer.g(receiver) | z1 | ((realChanged & 112) == 32) | composer.i(animatable);

            Object it = composer.N();

            if (invalid || it == empty) {
                F0.k_2 onDraw = new F0.k_2(valueProvider, receiver, color, animatable);
                composer.j0(onDraw);
                it = onDraw;
            }

            D6.c_2 draw = (D6.c_2) it;
            composer.s(false);

            x4_2.a(modifier, draw, composer, 0);
        }

        o0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // The restart lambda repeats the call with the original $changed.
            endRestartGroup.d = new G.c_2(valueProvider, color, $changed);
        }
    }
}
