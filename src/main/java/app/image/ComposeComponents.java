package app.image;

import I0.S_2;

import Q.J0_2;
import Q.J_2;
import Q.R0_2;
import Q.S0_2;
import Q.V0_2;
import Q.V_2;
import Q.f0_2;
import Q.g0_2;
import Q.j0_2;
import Q.o1_2;
import Q.r_2;
import Q.u1_2;
import Q.u_2;
import Q.v1_2;
import Q.v_2;
import Q.x1;

import T.x_2;

import U.H_2;
import U.Y0_2;
import U.Z_2;
import U.n0_2;
import U.p_2;
import U.s0_2;

import V0.O;
import V0.z_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k0.o_2;

import m.l0_2;

import r.U_2;

import r0.N_2;
import r0.q_2;

import u.d0_2;
import u.e0_2;
import u.i0_2;
import u.t_2;
import u.y_2;

import x0.F_2;

public abstract class ComposeComponents {

    // Composable lambda singletons.
    public static final e0.f_2 lambda1;
    public static final e0.f_2 lambda2;
    public static final e0.f_2 lambda3;
    public static final e0.f_2 lambda4;
    public static final e0.f_2 lambda5;
    public static final e0.f_2 lambda6;
    public static final e0.f_2 lambda7;
    public static final e0.f_2 lambda8;
    public static final e0.f_2 lambda9;
    public static final e0.f_2 lambda10;
    public static final e0.f_2 lambda11;
    public static final e0.f_2 lambda12;

    static {
        z_2 content1 = new z_2(29);
        lambda1 = new e0.f_2(355676911, false, content1);
        R.a_2 content2 = new R.a_2(11);
        lambda2 = new e0.f_2(-1699948357, false, content2);
        R.a_2 content3 = new R.a_2(12);
        lambda3 = new e0.f_2(1520827738, false, content3);
        R.a_2 content4 = new R.a_2(13);
        lambda4 = new e0.f_2(-133285506, false, content4);
        R.a_2 content5 = new R.a_2(14);
        lambda5 = new e0.f_2(1173223797, false, content5);
        R.a_2 content6 = new R.a_2(15);
        lambda6 = new e0.f_2(1345472269, false, content6);
        ContentLambda content7 = new ContentLambda(2);
        lambda7 = new e0.f_2(1411273363, false, content7);
        R.a_2 content8 = new R.a_2(16);
        lambda8 = new e0.f_2(-857799745, false, content8);
        R.a_2 content9 = new R.a_2(17);
        lambda9 = new e0.f_2(-1190442883, false, content9);
        ContentLambda content10 = new ContentLambda(3);
        lambda10 = new e0.f_2(-734128775, false, content10);
        ContentLambda content11 = new ContentLambda(0);
        lambda11 = new e0.f_2(1247033304, false, content11);
        ContentLambda content12 = new ContentLambda(1);
        lambda12 = new e0.f_2(-1066771913, false, content12);
    }

    public static final void SelectableChip(boolean selected, D2.c_2 onClick, k0.l_2 modifier, H_2 composer,
            int changed) {
        composer.X(141183214);
        // The 0x180 bits mark the modifier slot as settled without comparing it. The modifier is
        // never read here, because the body always uses k0.l_2.a.
        int dirty = (composer.g(selected) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16) | 0x180;
        k0.l_2 actualModifier;
        // The second argument is false only when every tracked slot reports its unchanged value
        // (2, 16, 128) under mask 0x93. Otherwise the chip is emitted again.
        if (composer.O(1 & dirty, (dirty & 0x93) != 146)) {
            actualModifier = k0.l_2.a;
            // The leading icon is shown only while the chip is selected. When unselected it is
            // null.
            e0.f_2 leadingIcon = selected ? lambda1 : null;
            float chipDefault = S0_2.a;
            Y0_2 themeLocal = j0_2.b;
            long primaryColor = ((g0_2) composer.j(themeLocal)).a.a;
            long labelColor = v_2.b(x_2.o, composer);
            long leadingIconColor = v_2.b(x_2.q, composer);
            long transparent = q_2.f;
            long disabledLabelColor = v_2.b(x_2.x, composer);
            long disabledLeadingIconColor = v_2.b(x_2.A, composer);
            long disabledTrailingIconColor = v_2.b(x_2.w, composer);
            long disabledContainerColor = v_2.b(x_2.z, composer);
            long selectedBase = v_2.b(x_2.a, composer);
            long selectedContainerColor = r0.x_2.l(q_2.b(x_2.b, selectedBase),
                    ((g0_2) composer.j(themeLocal)).a.p);
            long disabledSelectedBase = v_2.b(x_2.e, composer);
            float disabledAlpha = x_2.f;
            long disabledSelectedColor = r0.x_2.l(q_2.b(disabledAlpha, disabledSelectedBase),
                    ((g0_2) composer.j(themeLocal)).a.p);
            long selectedLabelBase = v_2.b(x_2.c, composer);
            long selectedLabelColor = r0.x_2.l(q_2.b(x_2.d, selectedLabelBase),
                    ((g0_2) composer.j(themeLocal)).a.p);
            long selectedIconBase = v_2.b(x_2.g, composer);
            long selectedIconColor = r0.x_2.l(q_2.b(x_2.h, selectedIconBase),
                    ((g0_2) composer.j(themeLocal)).a.p);
            long outlineColor = r0.x_2.l(q_2.b(disabledAlpha, v_2.b(x_2.k, composer)),
                    ((g0_2) composer.j(themeLocal)).a.p);
            long disabledOutlineColor = r0.x_2.l(q_2.b(disabledAlpha, v_2.b(x_2.l, composer)),
                    ((g0_2) composer.j(themeLocal)).a.p);
            long selectedOutlineBase = v_2.b(x_2.i, composer);
            long selectedOutlineColor = r0.x_2.l(q_2.b(x_2.j, selectedOutlineBase),
                    ((g0_2) composer.j(themeLocal)).a.p);
            V0_2.a(selected, onClick, actualModifier, leadingIcon, false,
                    new R0_2(labelColor, leadingIconColor, transparent, primaryColor, disabledLabelColor,
                            disabledLeadingIconColor, disabledTrailingIconColor, disabledContainerColor,
                            selectedContainerColor, disabledSelectedColor, transparent, selectedLabelColor,
                            selectedIconColor, outlineColor, disabledOutlineColor, selectedOutlineColor),
                    composer, dirty & 0x3fe);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        // When the composer returns a scope, the rerun lambda is stored with the original changed
        // bits and the modifier actually used.
        s0_2 scope = composer.r();
        if (scope != null) {
            // actualModifier is stored rather than modifier, so a rerun keeps the value the body
            // used.
            scope.d = new m2.j_2(selected, onClick, actualModifier, changed);
        }
    }

    public static final void SelectionList(ArrayList items, Object selected, D2.c_2 onSelect, k0.l_2 modifier,
            H_2 composer, int changed) {
        // onSelect must be non-null. Passing null fails before any composition work starts.
        E2.k_2.e(onSelect, "onSelect");
        composer.X(-861686534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses whether selected is checked through composer.h or
            // composer.f.
            dirty |= ((changed & 0x40) == 0 ? composer.f(selected) : composer.h(selected)) ? 32 : 16;
        }
        // 0x6c00 marks the remaining slots settled, so they never force the body to run.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.h(onSelect) ? 256 : 128) : dirty) | 0x6c00;
        k0.l_2 actualModifier;
        // The mask 0x2493 covers bit 0 and the four parameter slots. 9362 (0x2492) means items,
        // selected, onSelect and modifier all report unchanged.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            actualModifier = k0.l_2.a;
            composer.W(847936616);
            composer.p(false);
            y_2 fillWidth = i0_2.a;
            u.q_2 arrangement = u.h_2.a;
            e0_2 rowPolicy = d0_2.a(u.h_2.g(r_2.a), k0.b_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o_2 materialized = k0.a_2.c(composer, fillWidth);
            K0.g_2.a.getClass();
            K0.e_2 nodeFactory = K0.f_2.b;
            // While nodes are being inserted a new node is created. Otherwise the existing node is
            // reused and only its properties are updated.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            // Node properties are set in this order: policy, locals, hash, the K0.f_2.h step, then
            // modifier. Every layout in this file uses the same order.
            p_2.y(K0.f_2.f, composer, rowPolicy);
            p_2.y(K0.f_2.e, composer, localMap);
            Integer integer = hashCode;
            p_2.y(K0.f_2.g, composer, integer);
            p_2.u(composer, K0.f_2.h);
            p_2.y(K0.f_2.d, composer, materialized);
            composer.W(-350118807);
            int size = items.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = items.get(position);
                position++;
                int nextIndex = index + 1;
                // index can only go negative after more than Integer.MAX_VALUE items, when
                // nextIndex overflows.
                if (index < 0) {
                    U_2.v();
                    throw null;
                }
                // Each item must be a q2.g_2 whose d is the value and whose e is a String label.
                // Anything else throws ClassCastException here.
                q2.g_2 pair = (q2.g_2) item;
                Object value = pair.d;
                String label = (String) pair.e;
                boolean isSelected = E2.k_2.a(value, selected);
                // The non-short-circuit | makes composer.h(value) run on every item, so each pass
                // makes the same calls whether or not the onSelect bits are already 256.
                boolean invalid = (dirtyAll & 0x380) == 256 | composer.h(value);
                Object onClickSlot = composer.L();
                U.c_2 emptySlot = U.j_2.a;
                // The click lambda captures onSelect and value. It is rebuilt when either differs,
                // otherwise the remembered one is reused.
                if (invalid || onClickSlot == emptySlot) {
                    onClickSlot = new C.r_2(23, onSelect, value);
                    composer.g0(onClickSlot);
                }
                D2.c_2 onClick = (D2.c_2) onClickSlot;
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                o_2 weighted = i0_2.c(new u.U_2(1.0F, true), 48, 0.0F, 2);
                Object semanticsSlot = composer.L();
                // The semantics lambda captures nothing, so it is created once and never replaced.
                if (semanticsSlot == emptySlot) {
                    semanticsSlot = new l0_2(23);
                    composer.g0(semanticsSlot);
                }
                o_2 itemModifier = S0.m_2.a(weighted, false, (D2.c_2) semanticsSlot);
                // Shapes depend on the item's position in the row.
                x1 shapes;
                // A single item is checked first so it takes these shapes rather than the
                // last-item shapes. Each branch opens its own group key, so moving between
                // branches never reuses another branch's slots.
                if (items.size() == 1) {
                    composer.W(1937512249);
                    shapes = r_2.a();
                    composer.p(false);
                } else if (index == 0) {
                    composer.W(1937514841);
                    shapes = r_2.a();
                    composer.p(false);
                } else if (index == U_2.k(items)) {
                    composer.W(1937517946);
                    float spacing = r_2.a;
                    A.c_2 zeroCorner = J0_2.j;
                    A.b_2 smallCorner = T.j_2.b;
                    // The small corners go at the first and fourth corner positions, and the zero
                    // corners fill the other two.
                    A.e_2 endShape = new A.e_2(smallCorner, zeroCorner, zeroCorner, smallCorner);
                    A.b_2 largeCorner = T.j_2.c;
                    A.e_2 checkedEndShape = new A.e_2(largeCorner, zeroCorner, zeroCorner, largeCorner);
                    A.e_2 pressedShape = r_2.b;
                    shapes = new x1(endShape, checkedEndShape, pressedShape);
                    composer.p(false);
                } else {
                    composer.W(1937520504);
                    float spacing = r_2.a;
                    A.e_2 middleShape = J0_2.b;
                    A.b_2 largeCorner = T.j_2.c;
                    A.e_2 checkedMiddleShape = new A.e_2(largeCorner, largeCorner, largeCorner, largeCorner);
                    A.e_2 pressedShape = r_2.b;
                    shapes = new x1(middleShape, checkedMiddleShape, pressedShape);
                    composer.p(false);
                }
                float segmentedDefault = v1_2.a;
                Y0_2 themeLocal = j0_2.b;
                long activeContainerColor = ((g0_2) composer.j(themeLocal)).a.G;
                long activeContentColor = ((g0_2) composer.j(themeLocal)).a.q;
                long defaultColor = q_2.g;
                u_2 colorScheme = ((g0_2) composer.j(themeLocal)).a;
                u1_2 cachedColors = colorScheme.a0;
                // The six segment colors are computed once per color scheme and stored on
                // colorScheme.a0. Every later item and call reuses them.
                if (cachedColors == null) {
                    long containerColor = v_2.a(colorScheme, T.m_2.n);
                    long contentColor = v_2.a(colorScheme, T.m_2.o);
                    long disabledContainerBase = v_2.a(colorScheme, T.m_2.c);
                    long disabledContainerColor = q_2.b(T.m_2.e, disabledContainerBase);
                    long disabledContentBase = v_2.a(colorScheme, T.m_2.f);
                    long disabledContentColor = q_2.b(T.m_2.g, disabledContentBase);
                    long borderColor = v_2.a(colorScheme, T.m_2.l);
                    long disabledBorderColor = v_2.a(colorScheme, T.m_2.m);
                    cachedColors = new u1_2(containerColor, contentColor, disabledContainerColor,
                            disabledContentColor, borderColor, disabledBorderColor);
                    colorScheme.a0 = cachedColors;
                }
                // 16L is the unspecified color; fall back to the cached defaults.
                if (activeContainerColor == 16L) {
                    activeContainerColor = cachedColors.a;
                }
                long contentColor = activeContentColor != 16L ? activeContentColor : cachedColors.b;
                // defaultColor is a constant, so these four either all take it or all fall back to
                // the cached colors together.
                long color3 = defaultColor != 16L ? defaultColor : cachedColors.c;
                long color4 = defaultColor != 16L ? defaultColor : cachedColors.d;
                long color5 = defaultColor != 16L ? defaultColor : cachedColors.e;
                long color6 = defaultColor != 16L ? defaultColor : cachedColors.f;
                a.a_2.f(isSelected, onClick, itemModifier, false, shapes,
                        new u1_2(activeContainerColor, contentColor, color3, color4, color5, color6), null,
                        u.b_2.c(8, 2), e0.k_2.d(1042474941, new N.h_2(label, isSelected), composer), composer, 0);
                index = nextIndex;
            }
            // The first close ends the per-item group and the second ends the row node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Q.c_2(items, selected, onSelect, actualModifier, changed, 3);
        }
    }

    public static final void AlbumIcon(String url, float size, A.e_2 shape, o_2 modifier, H_2 composer, int changed,
            int defaults) {
        composer.X(-2114959284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        A.e_2 actualShape;
        if ((changed & 0x180) == 0) {
            int shapeBits;
            if ((defaults & 4) == 0) {
                actualShape = shape;
                if (composer.f(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                actualShape = shape;
                shapeBits = 128;
            }
            dirty |= shapeBits;
        } else {
            actualShape = shape;
        }
        int dirtyAll = dirty | 0xc00;
        o_2 actualModifier;
        // 1170 (0x492) under mask 0x493 means url, size, shape and modifier all report unchanged.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.T();
            k0.l_2 baseModifier = k0.l_2.a;
            // When the caller's bit 0 is set and composer.y() is false, the previously resolved
            // defaults stay in place. The given modifier and shape are kept instead of being
            // recomputed.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 drops the shape's dirty bits whenever the shape came from the
                    // default.
                    dirtyAll &= ~0x380;
                }
                actualModifier = modifier;
            } else {
                if ((defaults & 4) != 0) {
                    // The default shape is only built on this path, so the resolved shape is what
                    // the recompose lambda stores.
                    actualShape = A.g_2.a(12);
                    dirtyAll &= ~0x380;
                }
                actualModifier = baseModifier;
            }
            composer.q();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            int urlBits = dirtyAll & 0xe;
            int urlChanged = urlBits == 4 ? 1 : 0;
            Object imageSlot = composer.L();
            U.c_2 emptySlot = U.j_2.a;
            // An entry of 4 in the url bits means url changed. The state is then rebuilt from the
            // cache instead of keeping the old image.
            if (urlChanged != 0 || imageSlot == emptySlot) {
                // The state starts from the ImageCache entry for url, so an image already in the
                // cache shows on the first frame. A null url starts it at null and shows the
                // placeholder.
                imageSlot = p_2.r(url != null ? (r0.e_2) ImageCache.images.get(url) : null);
                composer.g0(imageSlot);
            }
            Z_2 imageState = (Z_2) imageSlot;
            // The loader is replaced when url, the image state or the context differs, so it never
            // writes into a stale state.
            boolean invalid = urlBits == 4 | composer.f(imageState) | composer.h(context);
            Object loaderSlot = composer.L();
            if (invalid || loaderSlot == emptySlot) {
                loaderSlot = new ImageLoader(url, imageState, context, null);
                composer.g0(loaderSlot);
            }
            // url is passed as the key alongside the loader.
            p_2.e((D2.e_2) loaderSlot, composer, url);
            o_2 clipped = o0.g_2.a(i0_2.f(actualModifier, size), actualShape);
            Y0_2 themeLocal = j0_2.b;
            o_2 background = o.x_2.d(clipped, ((g0_2) composer.j(themeLocal)).a.H, r0.x_2.b);
            k0.g_2 center = k0.b_2.h;
            S_2 boxPolicy = u.n_2.d(center, false);
            int hashCode = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o_2 materialized = k0.a_2.c(composer, background);
            K0.g_2.a.getClass();
            K0.e_2 nodeFactory = K0.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            p_2.y(K0.f_2.f, composer, boxPolicy);
            p_2.y(K0.f_2.e, composer, localMap);
            Integer integer = hashCode;
            p_2.y(K0.f_2.g, composer, integer);
            p_2.u(composer, K0.f_2.h);
            p_2.y(K0.f_2.d, composer, materialized);
            r0.e_2 value = (r0.e_2) imageState.getValue();
            if (value != null) {
                composer.W(562954252);
                I0.h_2 crop = I0.i_2.a;
                o_2 imageModifier = i0_2.f(baseModifier, size);
                boolean changedImage = composer.f(value);
                Object painterSlot = composer.L();
                if (changedImage || painterSlot == emptySlot) {
                    Bitmap bitmap = value.a;
                    // Width in the high 32 bits, height in the low 32 bits.
                    long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    v0.a_2 painter = new v0.a_2(value, packedSize);
                    painterSlot = painter;
                    painter.g = 1;
                    composer.g0(painterSlot);
                }
                o.x_2.b((v0.a_2) painterSlot, imageModifier, center, crop, composer, 24632);
                composer.p(false);
            } else {
                composer.W(563048926);
                // Placeholder music note icon, built once and cached.
                x0.e_2 musicNote = d3.l_2.c;
                // The vector is stored in d3.l_2.c after the first build. Later calls reuse it
                // instead of rebuilding the path.
                if (musicNote == null) {
                    x0.d_2 builder = new x0.d_2("Rounded.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = F_2.a;
                    N_2 fill = new N_2(q_2.b);
                    V2.m_2 path = new V2.m_2(2);
                    path.j(12.0F, 5.0F);
                    path.o(8.55F);
                    path.e(-0.94F, -0.54F, -2.1F, -0.75F, -3.33F, -0.32F);
                    path.e(-1.34F, 0.48F, -2.37F, 1.67F, -2.61F, 3.07F);
                    path.e(-0.46F, 2.74F, 1.86F, 5.08F, 4.59F, 4.65F);
                    path.e(1.96F, -0.31F, 3.35F, -2.11F, 3.35F, -4.1F);
                    path.n(7.0F);
                    path.g(2.0F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.g(-2.0F);
                    path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.c();
                    x0.d_2.a(builder, path.a, fill);
                    musicNote = builder.b();
                    d3.l_2.c = musicNote;
                }
                long tint = ((g0_2) composer.j(themeLocal)).a.s;
                // The placeholder icon is 45% of the box. For example, a size of 48 gives 21.6.
                J_2.a(musicNote, null, i0_2.f(baseModifier, 0.45F * size), tint, composer, 48, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AlbumIconRecompose(url, size, actualShape, actualModifier, changed, defaults);
        }
    }

    public static final void SectionText(String text, k0.l_2 modifier, H_2 composer, int changed) {
        E2.k_2.e(text, "text");
        composer.X(337851181);
        // 0x30 marks the modifier slot settled. The body always uses k0.l_2.a.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(text) ? 4 : 2) : changed) | 0x30;
        k0.l_2 actualModifier;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = k0.l_2.a;
            Y0_2 themeLocal = j0_2.b;
            O style = ((g0_2) composer.j(themeLocal)).b.m;
            long color = ((g0_2) composer.j(themeLocal)).a.a;
            o1_2.b(text, u.b_2.u(actualModifier, 8, 0.0F, 0.0F, 10, 6), color, 0L, 0L, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe, 0, 131064);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new U.r_2(changed, 4, text, actualModifier);
        }
    }

    public static final void SpacedColumn(int changed, long color, H_2 composer, List sections, o_2 modifier) {
        composer.X(155703415);
        int dirty = changed | 0xb0;
        o_2 actualModifier;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                actualModifier = modifier;
            } else {
                actualModifier = k0.l_2.a;
                color = ((g0_2) composer.j(j0_2.b)).a.I;
            }
            composer.q();
            o_2 filled = actualModifier.c(i0_2.a);
            t_2 columnPolicy = u.r_2.a(u.h_2.g(3), k0.b_2.o, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o_2 materialized = k0.a_2.c(composer, filled);
            K0.g_2.a.getClass();
            K0.e_2 nodeFactory = K0.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            p_2.y(K0.f_2.f, composer, columnPolicy);
            p_2.y(K0.f_2.e, composer, localMap);
            Integer integer = hashCode;
            p_2.y(K0.f_2.g, composer, integer);
            p_2.u(composer, K0.f_2.h);
            p_2.y(K0.f_2.d, composer, materialized);
            composer.W(568654109);
            Iterator iterator = sections.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    U_2.v();
                    throw null;
                }
                D2.e_2 section = (D2.e_2) item;
                // The first and last sections get larger outer corners.
                float topRadius;
                if (index == 0) {
                    topRadius = 24;
                } else {
                    topRadius = 6;
                }
                float bottomRadius;
                if (index == U_2.k(sections)) {
                    bottomRadius = 24;
                } else {
                    bottomRadius = 6;
                }
                y_2 fillWidth = i0_2.a;
                A.e_2 defaultShape = A.g_2.a;
                // The background is drawn after clipping, so it takes the per-section corner
                // shape.
                o_2 sectionModifier = o.x_2.d(o0.g_2.a(fillWidth, new A.e_2(new A.b_2(topRadius),
                        new A.b_2(topRadius), new A.b_2(bottomRadius), new A.b_2(bottomRadius))),
                        color, r0.x_2.b);
                S_2 boxPolicy = u.n_2.d(k0.b_2.d, false);
                int boxHash = Long.hashCode(composer.T);
                n0_2 boxLocalMap = composer.l();
                o_2 boxMaterialized = k0.a_2.c(composer, sectionModifier);
                K0.g_2.a.getClass();
                K0.e_2 boxNodeFactory = K0.f_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(boxNodeFactory);
                } else {
                    composer.j0();
                }
                p_2.y(K0.f_2.f, composer, boxPolicy);
                p_2.y(K0.f_2.e, composer, boxLocalMap);
                Integer boxHashInteger = boxHash;
                p_2.y(K0.f_2.g, composer, boxHashInteger);
                p_2.u(composer, K0.f_2.h);
                p_2.y(K0.f_2.d, composer, boxMaterialized);
                section.g(composer, 0);
                // Each section closes its own box node before the next section starts.
                composer.p(true);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new V_2(sections, actualModifier, color, changed);
        }
    }

    public static final void TitledRow(x0.e_2 icon, String title, String subtitle, D2.a_2 onClick, S0.h_2 role,
            e0.f_2 trailing, H_2 composer, int changed, int defaults) {
        E2.k_2.e(title, "title");
        composer.X(1058962381);
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        int dirtyWithClick = ((changed & 0x180) == 0 ? dirty | (composer.f(subtitle) ? 256 : 128) : dirty)
                | (composer.h(onClick) ? 2048 : 1024);
        // defaults bit 0x10 means role was not given and bit 0x20 means trailing was not given.
        // Either one becomes null once the body runs.
        int roleDefault = defaults & 0x10;
        int dirtyAll;
        S0.h_2 actualRole;
        if (roleDefault != 0) {
            dirtyAll = dirtyWithClick | 0x6000;
            actualRole = role;
        } else {
            actualRole = role;
            dirtyAll = dirtyWithClick | (composer.f(role) ? 16384 : 8192);
        }
        int trailingDefault = defaults & 0x20;
        e0.f_2 actualTrailing;
        if (trailingDefault != 0) {
            dirtyAll |= 0x30000;
            actualTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            actualTrailing = trailing;
            dirtyAll |= composer.h(trailing) ? 131072 : 65536;
        } else {
            actualTrailing = trailing;
        }
        // 74898 (0x12492) under mask 0x12493 means all six parameters report unchanged.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            if (roleDefault != 0) {
                actualRole = null;
            }
            actualTrailing = trailingDefault != 0 ? null : actualTrailing;
            k0.l_2 baseModifier = k0.l_2.a;
            o_2 fillWidth = i0_2.a;
            o_2 clickModifier;
            // The row is clickable only when onClick is non-null. Without it the row has no click
            // handling and role is unused.
            if (onClick != null) {
                clickModifier = o.x_2.g(baseModifier, false, null, actualRole, onClick, 11);
            } else {
                clickModifier = baseModifier;
            }
            o_2 rowModifier = fillWidth.c(clickModifier);
            float startPadding = 16;
            float verticalPadding = 14;
            o_2 padded = u.b_2.t(rowModifier, startPadding, verticalPadding, 20, verticalPadding);
            k0.f_2 centerVertically = k0.b_2.n;
            e0_2 rowPolicy = d0_2.a(u.h_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o_2 materialized = k0.a_2.c(composer, padded);
            K0.g_2.a.getClass();
            K0.e_2 nodeFactory = K0.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            K0.d_2 setPolicy = K0.f_2.f;
            p_2.y(setPolicy, composer, rowPolicy);
            K0.d_2 setLocalMap = K0.f_2.e;
            p_2.y(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            K0.d_2 setHash = K0.f_2.g;
            p_2.y(setHash, composer, integer);
            K0.c_2 reuse = K0.f_2.h;
            p_2.u(composer, reuse);
            K0.d_2 setModifier = K0.f_2.d;
            p_2.y(setModifier, composer, materialized);
            o_2 iconBoxSize = i0_2.f(baseModifier, 40);
            Q.d0_2 shapeHolder = Q.e0_2.a;
            B1.q_2 shapeSpec = Q.d0_2.b();
            boolean invalid = composer.f(shapeSpec) | composer.d(0);
            Object shapeSlot = composer.L();
            if (invalid || shapeSlot == U.j_2.a) {
                shapeSlot = new f0_2(shapeSpec);
                composer.g0(shapeSlot);
            }
            o_2 clipped = o0.g_2.a(iconBoxSize, (f0_2) shapeSlot);
            Y0_2 themeLocal = j0_2.b;
            o_2 iconBackground = o.x_2.d(clipped, q_2.b(0.7F, ((g0_2) composer.j(themeLocal)).a.c), r0.x_2.b);
            S_2 boxPolicy = u.n_2.d(k0.b_2.h, false);
            int boxHash = Long.hashCode(composer.T);
            n0_2 boxLocalMap = composer.l();
            o_2 boxMaterialized = k0.a_2.c(composer, iconBackground);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            p_2.y(setPolicy, composer, boxPolicy);
            p_2.y(setLocalMap, composer, boxLocalMap);
            x.p_2.a(boxHash, composer, setHash, composer, reuse);
            p_2.y(setModifier, composer, boxMaterialized);
            long iconTint = ((g0_2) composer.j(themeLocal)).a.d;
            // Only the icon's own slot bits are forwarded. 0x1b0 is or-ed in for the remaining
            // arguments.
            J_2.a(icon, null, i0_2.f(baseModifier, 22), iconTint, composer, dirtyAll & 0xe | 0x1b0, 0);
            composer.p(true);
            // The spacer after the icon reuses startPadding, so the icon gap matches the start
            // inset.
            u.b_2.f(composer, i0_2.i(startPadding));
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.U_2 weight = new u.U_2(1.0F, true);
            t_2 columnPolicy = u.r_2.a(u.h_2.c, k0.b_2.o, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            n0_2 columnLocalMap = composer.l();
            o_2 columnMaterialized = k0.a_2.c(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            p_2.y(setPolicy, composer, columnPolicy);
            p_2.y(setLocalMap, composer, columnLocalMap);
            x.p_2.a(columnHash, composer, setHash, composer, reuse);
            p_2.y(setModifier, composer, columnMaterialized);
            O titleStyle = ((g0_2) composer.j(themeLocal)).b.j;
            o1_2.b(title, null, ((g0_2) composer.j(themeLocal)).a.q, 0L, 0L, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirtyAll >> 3 & 0xe, 0, 131066);
            if (subtitle != null) {
                // Different group keys for the two branches keep the slots of the subtitle and
                // no-subtitle cases apart.
                composer.W(1277543756);
                O subtitleStyle = ((g0_2) composer.j(themeLocal)).b.k;
                o1_2.b(subtitle, null, ((g0_2) composer.j(themeLocal)).a.s, 0L, 0L, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, dirtyAll >> 6 & 0xe, 0, 131066);
            } else {
                composer.W(1270781819);
            }
            composer.p(false);
            composer.p(true);
            if (actualTrailing != null) {
                composer.W(112280324);
                u.b_2.f(composer, i0_2.i(12));
                // Shifting by 15 moves the trailing slot down to bits 1 to 3. For example, 0x30000
                // >> 15 & 0xe gives 6.
                actualTrailing.g(composer, dirtyAll >> 15 & 0xe);
            } else {
                composer.W(105369649);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The resolved role and trailing are stored, not the raw arguments. The original
            // changed and defaults are passed so the rerun resolves them the same way.
            scope.d = new TitledRowRecompose(icon, title, subtitle, onClick, actualRole, actualTrailing, changed,
                    defaults);
        }
    }
}
