package app.image;

import C.s_2;

import Q.X0_2;
import Q.g0_2;
import Q.j0_2;
import Q.o1_2;

import U.H_2;
import U.Y0_2;
import U.n0_2;
import U.p_2;
import U.s0_2;

import V0.O;

import Y1.v_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import k0.o_2;

import app.window.x_2;

import app.ui.C_2;
import app.ui.M_2;

import app.tasks2.r0_2;

import u.d0_2;
import u.e0_2;
import u.i0_2;
import u.r_2;
import u.t_2;

import update.Available;
import update.DownloadState;
import update.Downloading;
import update.InfoNotice;
import update.Installing;
import update.NeedsPermission;
import update.UpdateInfo;
import app.update.UpdateUiState;
import update.Verifying;

/** M3 dialogs for the update flow: info notice, permission pre-prompt and update prompt. */
public abstract class PermissionDialogs {
    /**
     * Shared by all three dialogs below so they get the same modifier.
     */
    public static final o_2 dialogModifier = i0_2.j(u.b_2.s(k0.l_2.a, 28, 0.0F, 2), 560).c(i0_2.a);

    /** Column of bullet rows, one per string. */
    public static final void showBulletList(ArrayList items, H_2 composer, int changed) {
        composer.X(1850359943);
        // 4 or 2 records whether items differs from the previous call; together with changed it
        // decides below whether the body can be skipped.
        int dirty = changed | (composer.h(items) ? 4 : 2);
        // The body is skipped only when the low two bits read exactly 2, meaning items is known
        // unchanged.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            u.f_2 spacing = u.h_2.g(8);
            k0.l_2 modifierCompanion = k0.l_2.a;
            t_2 columnPolicy = r_2.a(spacing, k0.b_2.o, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o_2 columnModifier = k0.a_2.c(composer, modifierCompanion);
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
            Integer keyHash = compositeKeyHash;
            p_2.y(K0.f_2.g, composer, keyHash);
            p_2.u(composer, K0.f_2.h);
            p_2.y(K0.f_2.d, composer, columnModifier);
            composer.W(-1044973913);
            int size = items.size();
            int index = 0;
            // The index advances before the cast, and each element must be a String or the cast
            // throws. An empty list still emits the column, with no rows.
            while (index < size) {
                Object element = items.get(index);
                index++;
                String item = (String) element;
                e0_2 rowPolicy = d0_2.a(u.h_2.a, k0.b_2.m, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                n0_2 rowLocalMap = composer.l();
                o_2 rowModifier = k0.a_2.c(composer, modifierCompanion);
                K0.g_2.a.getClass();
                K0.e_2 rowNodeFactory = K0.f_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(rowNodeFactory);
                } else {
                    composer.j0();
                }
                p_2.y(K0.f_2.f, composer, rowPolicy);
                p_2.y(K0.f_2.e, composer, rowLocalMap);
                Integer rowHash = rowKeyHash;
                p_2.y(K0.f_2.g, composer, rowHash);
                p_2.u(composer, K0.f_2.h);
                p_2.y(K0.f_2.d, composer, rowModifier);
                Y0_2 themeLocal = j0_2.b;
                O bodyStyle = ((g0_2) composer.j(themeLocal)).b.k;
                long bulletColor = ((g0_2) composer.j(themeLocal)).a.a;
                o1_2.b("\u2022", i0_2.i(16), bulletColor, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
                o1_2.b(item, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((g0_2) composer.j(themeLocal)).b.k, composer, 0, 0, 131070);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new m_2(changed, items);
        }
    }

    /** Permission pre-prompt card. */
    public static final void permissionDialog(D2.a_2 onAllow, D2.a_2 onNotNow, H_2 composer, int changed) {
        E2.k_2.e(onAllow, "onAllow");
        E2.k_2.e(onNotNow, "onNotNow");
        composer.X(1287778724);
        // Only onAllow is tested here; onNotNow's bits come solely from changed. With 48 from
        // dialogForState and onAllow unchanged, (48 | 2) & 0x13 = 18, so the body is skipped.
        int dirty = changed | (composer.h(onAllow) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            x_2 properties = new x_2(3, false);
            e0.f_2 confirmButton = e0.k_2.d(1912319580, new l_2(onAllow, 1), composer);
            e0.f_2 dismissButton = e0.k_2.d(1579676442, new l_2(onNotNow, 2), composer);
            e0.f_2 icon = a_2.j;
            e0.f_2 title = a_2.k;
            e0.f_2 text = a_2.l;
            // onNotNow is passed both as the first argument and inside the dismiss button.
            v_2.a(onNotNow, confirmButton, dialogModifier, dismissButton, icon, title, text, null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1797558, 3072, 8064);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new H.n_2(changed, 16, onAllow, onNotNow);
        }
    }

    /** Update prompt; handlers are supplied by the caller. */
    public static final void updateDialog(UpdateInfo m, String message, DownloadState download, D2.a_2 onUpdate, D2.a_2 onLater, D2.a_2 onCancel,
            H_2 composer, int changed) {
        E2.k_2.e(m, "m");
        E2.k_2.e(download, "download");
        E2.k_2.e(onUpdate, "onUpdate");
        E2.k_2.e(onLater, "onLater");
        E2.k_2.e(onCancel, "onCancel");
        composer.X(693755616);
        // Two bits per argument: m 4/2, message 32/16, download 256/128, onUpdate 2048/1024,
        // onLater 16384/8192. onCancel is not tested, so its bits come only from changed.
        int dirty = changed | (composer.h(m) ? 4 : 2) | (composer.f(message) ? 32 : 16) | (composer.f(download) ? 256 : 128)
                | (composer.h(onUpdate) ? 2048 : 1024) | (composer.h(onLater) ? 16384 : 8192);
        // 0x12493 selects the "unchanged" bit of each of the six slots. 74898 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536, so the body is skipped only when all six read unchanged. The
        // caller's 196608 supplies the 65536 for onCancel.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            // In these download states the dialog cannot be dismissed.
            boolean locked;
            // Downloading, Verifying and Installing lock the dialog; every other state, including
            // Available, leaves it unlocked.
            if (!(download instanceof Downloading) && !(download instanceof Verifying) && !(download instanceof Installing)) {
                locked = false;
            } else {
                locked = true;
            }
            Available available;
            if (download instanceof Available) {
                available = (Available) download;
            } else {
                available = null;
            }
            // The same locked value is captured in the dismiss handler below, so both agree on
            // whether the dialog can be dismissed.
            x_2 properties = new x_2(1, !locked);
            // 0xe000 isolates the onLater slot, and 16384 there means onLater changed. The handler
            // is rebuilt when locked or onLater changes, and otherwise the cached instance is
            // reused.
            boolean recompute = composer.g(locked) | ((dirty & 0xe000) == 16384);
            Object cached = composer.L();
            if (recompute || cached == U.j_2.a) {
                cached = new j_2(locked, onLater, 0);
                composer.g0(cached);
            }
            D2.a_2 onDismissRequest = (D2.a_2) cached;
            e0.f_2 confirmButton = e0.k_2.d(523405720, new X0_2(download, locked, available, onUpdate), composer);
            e0.f_2 dismissButton = e0.k_2.d(-799773226, new X0_2(download, onCancel, locked, onLater), composer);
            e0.f_2 icon = e0.k_2.d(-1461362699, new k_2(available, 0), composer);
            e0.f_2 title = e0.k_2.d(-2122952172, new k_2(available, 1), composer);
            e0.f_2 text = e0.k_2.d(1510425651, new s_2(m, message, download, 6), composer);
            v_2.a(onDismissRequest, confirmButton, dialogModifier, dismissButton, icon, title, text, null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1797552, 0, 8064);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new C_2(m, message, download, onUpdate, onLater, onCancel, changed);
        }
    }

    /** Picks the dialog to show for the given state, if any. */
    public static final void dialogForState(UpdateUiState ui, H_2 composer, int changed) {
        E2.k_2.e(ui, "ui");
        composer.X(639138241);
        int dirty = (composer.h(ui) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            U.c_2 empty = U.j_2.a;
            InfoNotice notice = ui.notice;
            // Priority order: a notice wins, then the permission pre-prompt when a model exists
            // and the download needs permission, then the update prompt for any model. With no
            // model and no notice, nothing is shown.
            if (notice != null) {
                composer.W(31531092);
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new r0_2(2);
                    composer.g0(cached);
                }
                D2.a_2 onDismiss = (D2.a_2) cached;
                // 384 sets both bits of the onDismiss slot, which infoDialog never tests itself.
                // Its skip check of 146 then depends only on title and points.
                infoDialog(notice.title, notice.points, onDismiss, composer, 384);
                composer.p(false);
            } else {
                UpdateInfo model = ui.model;
                if (model != null && ui.download instanceof NeedsPermission) {
                    composer.W(31536131);
                    boolean contextChanged = composer.h(context);
                    Object cached = composer.L();
                    // onAllow captures the context, so it is rebuilt when the context changes. The
                    // "not now" handler below does not use the context and is created once.
                    if (contextChanged || cached == empty) {
                        cached = new M_2(context, 5);
                        composer.g0(cached);
                    }
                    D2.a_2 onAllow = (D2.a_2) cached;
                    Object cachedNotNow = composer.L();
                    if (cachedNotNow == empty) {
                        cachedNotNow = new r0_2(3);
                        composer.g0(cachedNotNow);
                    }
                    permissionDialog(onAllow, (D2.a_2) cachedNotNow, composer, 48);
                    composer.p(false);
                } else {
                    if (model != null) {
                        composer.W(31541060);
                        boolean contextChanged = composer.h(context);
                        Object cached = composer.L();
                        if (contextChanged || cached == empty) {
                            cached = new M_2(context, 6);
                            composer.g0(cached);
                        }
                        D2.a_2 onUpdate = (D2.a_2) cached;
                        boolean contextChangedAgain = composer.h(context);
                        Object cachedLater = composer.L();
                        if (contextChangedAgain || cachedLater == empty) {
                            cachedLater = new M_2(context, 7);
                            composer.g0(cachedLater);
                        }
                        D2.a_2 onLater = (D2.a_2) cachedLater;
                        Object cachedCancel = composer.L();
                        if (cachedCancel == empty) {
                            cachedCancel = new r0_2(4);
                            composer.g0(cachedCancel);
                        }
                        D2.a_2 onCancel = (D2.a_2) cachedCancel;
                        updateDialog(model, ui.message, ui.download, onUpdate, onLater, onCancel, composer, 196608);
                    } else {
                        composer.W(974861249);
                    }
                    composer.p(false);
                }
            }
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new C.v_2(changed, 21, ui);
        }
    }

    /** Informational dialog with a title and a bullet list. */
    public static final void infoDialog(String title, ArrayList points, D2.a_2 onDismiss, H_2 composer, int changed) {
        E2.k_2.e(onDismiss, "onDismiss");
        composer.X(-1334247224);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(points) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            x_2 properties = new x_2(3, false);
            e0.f_2 confirmButton = e0.k_2.d(-1325817072, new l_2(onDismiss, 0), composer);
            e0.f_2 icon = a_2.g;
            e0.f_2 titleContent = e0.k_2.d(891981076, new C.v_2(20, title), composer);
            e0.f_2 text = e0.k_2.d(372688789, new m_2(points), composer);
            v_2.a(onDismiss, confirmButton, dialogModifier, null, icon, titleContent, text, null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1794486, 3072, 8072);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new s_2(title, points, onDismiss, changed, 7);
        }
    }

    /** Bytes as mebibytes with one decimal. */
    public static final String formatMegabytes(long bytes) {
        // 1.048576E06 is 1024 × 1024, and the division is in double. For example, 5242880 bytes
        // gives "5.0". Locale.US keeps the dot as decimal separator whatever the device locale.
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
    }
}
