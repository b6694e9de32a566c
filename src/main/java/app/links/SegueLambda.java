package app.links;

import Q.o1_2;
import Q.y1_2;

import U.H_2;
import U.Y0_2;
import U.p_2;

import android.content.Context;

import app.common.IndexedLambda;
import app.image.ComposeComponents;
import app.image.PermissionDialogs;
import app.media.ChannelFactory;
import app.ui.ClipOffer;
import app.ui.ContextTask;
import app.ui.SegueScreensKt;
import app.update.UpdateApk;
import app.update.UpdateStatus;
import app.update.UpdateStatusDownloading;
import app.update.UpdateStatusIdle;
import app.update.UpdateStatusMessage;
import app.update.UpdateStatusVerifying;
import app.update.UpdateUiState;

import java.util.ArrayList;
import java.util.Set;

import r.b1_2;

/** Several two-argument lambdas in one class; {@link #id} selects which one runs. */
public final class SegueLambda implements D2.e_2 {
    public final int id;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    public SegueLambda(Object capture1, Object capture2, Object capture3, int id) {
        this.id = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    public SegueLambda(Object capture1, Object capture2, Object capture3, int unused, int id) {
        this.id = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Dispatches on id, and every branch returns q2.n_2.a. Each branch casts the captures to its
     * own types, so the objects passed to the constructor must match the id or a
     * ClassCastException is thrown.
     */
    @Override
    public final Object g(Object p0, Object p1) {
        // This marker is compared by reference against values returned by L() in cases 1, 5 and 6.
        U.c_2 empty = U.j_2.a;
        switch (this.id) {
            case 0: {
                H_2 composer = (H_2) p0;
                int recomposition = p_2.z(385);
                // p1 is not read in this case, nor in cases 3, 4 and 7.
                NavHosts.SetupNavHost((k0.o_2) this.capture1, (N.m0_2) this.capture2, (e0.f_2) this.capture3,
                        composer, recomposition);
                return q2.n_2.a;
            }
            case 1: {
                H_2 composer = (H_2) p0;
                int changed = ((Integer) p1).intValue();
                // The low two bits of changed decide this. For example, changed = 2 makes the
                // second argument false, while 0, 1 and 3 make it true; the other path only calls
                // R().
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object callback = composer.L();
                    // A new StateCallback is built only when L() returns the shared empty marker,
                    // compared by reference; any other value is reused as is.
                    if (callback == empty) {
                        callback = new StateCallback((U.Z_2) this.capture2, 1);
                        composer.g0(callback);
                    }
                    D2.c_2 onChange = (D2.c_2) callback;
                    k0.o_2 modifier = I0.y_2.l((k0.o_2) this.capture1, onChange);
                    I0.S_2 px = u.n_2.d(k0.b_2.d, true);
                    int hash = Long.hashCode(composer.T);
                    U.n0_2 localMap = composer.l();
                    k0.o_2 materialized = k0.a_2.c(composer, modifier);
                    K0.g_2.a.getClass();
                    K0.e_2 constructor = K0.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    p_2.y(K0.f_2.f, composer, px);
                    p_2.y(K0.f_2.e, composer, localMap);
                    Integer hashValue = Integer.valueOf(hash);
                    p_2.y(K0.f_2.g, composer, hashValue);
                    p_2.u(composer, K0.f_2.h);
                    p_2.y(K0.f_2.d, composer, materialized);
                    ((e0.f_2) this.capture3).g(composer, (Integer) 0);
                    // This pairs with the Z() at 82 and must follow the call to capture3's
                    // content.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
            case 2: {
                H_2 composer = (H_2) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Q.u_2 colorScheme = (Q.u_2) this.capture1;
                    // A null capture1 falls back to a scheme built from Q.v_2.c; a null capture2
                    // falls back to Q.n0_2.a at 112.
                    if (colorScheme == null) {
                        Y0_2 defaultColors = Q.v_2.a;
                        colorScheme = Q.v_2.c(0L, 0L, 0L, T.t_2.w, 0L, 0L, 0L, 0L, T.t_2.C, 0L, 0L, 0L, T.t_2.I, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, T.t_2.c, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -33558793, 65535);
                    }
                    Q.n0_2 shapes = (Q.n0_2) this.capture2;
                    if (shapes == null) {
                        shapes = Q.n0_2.a;
                    }
                    Q.j0_2.b(colorScheme, shapes, new Q.K0_2(), new y1_2(), (e0.f_2) this.capture3, composer, 0);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
            case 3: {
                H_2 composer = (H_2) p0;
                SegueScreensKt.renderStatusLine((String) this.capture1, (String) this.capture2, (String) this.capture3, composer, p_2.z(1));
                return q2.n_2.a;
            }
            case 4: {
                H_2 composer = (H_2) p0;
                SegueScreensKt.renderHomeScreen((ClipOffer) this.capture1, (Set) this.capture2, (D2.a_2) this.capture3, composer, p_2.z(1));
                return q2.n_2.a;
            }
            case 5: {
                H_2 composer = (H_2) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x0.e_2 icon = d3.d_2.w();
                    // String.concat throws NullPointerException on null, so versionName must be
                    // non-null here.
                    String title = "Segue ".concat(((UpdateUiState) this.capture1).versionName);
                    Context context = (Context) this.capture3;
                    boolean contextChanged = composer.h(context);
                    Object onClick = composer.L();
                    // ContextTask is rebuilt when h(context) reports true, or when nothing but the
                    // empty marker was returned.
                    if (contextChanged || onClick == empty) {
                        onClick = new ContextTask(context, 1);
                        composer.g0(onClick);
                    }
                    ComposeComponents.TitledRow(icon, title, (String) this.capture2, (D2.a_2) onClick, null, null, composer, 0, 48);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
            case 6: {
                H_2 composer = (H_2) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    k0.l_2 modifier = k0.l_2.a;
                    k0.o_2 scrollModifier = o.x_2.l(u.i0_2.c(modifier, 0.0f, 420, 1), o.x_2.k(composer), true);
                    u.t_2 columnPolicy = u.r_2.a(u.h_2.c, k0.b_2.o, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    U.n0_2 localMap = composer.l();
                    k0.o_2 materialized = k0.a_2.c(composer, scrollModifier);
                    K0.g_2.a.getClass();
                    K0.e_2 constructor = K0.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    K0.d_2 setMeasurePolicy = K0.f_2.f;
                    p_2.y(setMeasurePolicy, composer, columnPolicy);
                    K0.d_2 setLocalMap = K0.f_2.e;
                    p_2.y(setLocalMap, composer, localMap);
                    Integer hashValue = Integer.valueOf(hash);
                    K0.d_2 setHash = K0.f_2.g;
                    p_2.y(setHash, composer, hashValue);
                    K0.c_2 updateHash = K0.f_2.h;
                    p_2.u(composer, updateHash);
                    K0.d_2 setModifier = K0.f_2.d;
                    p_2.y(setModifier, composer, materialized);
                    UpdateApk updateApk = (UpdateApk) this.capture1;
                    String versionName = updateApk.versionName;
                    // For example, versionName "2.1" with capture2 "2.0" gives "Segue 2.1 is
                    // ready. You have 2.0.".
                    String readyText = "Segue " + versionName + " is ready. You have " + ((String) this.capture2) + ".";
                    V0.O bodyStyle = ChannelFactory.typography(composer).k;
                    Y0_2 colorsLocal = Q.j0_2.b;
                    o1_2.b(readyText, null, ((Q.g0_2) composer.j(colorsLocal)).a.s, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    ArrayList changes = updateApk.changeNotes;
                    if (changes.isEmpty()) {
                        // Both branches call W with their own key and then share the p(false) at
                        // 195. The empty-list branch must keep its W call so the pairing holds.
                        composer.W(-1392755259);
                    } else {
                        composer.W(-1387792407);
                        u.b_2.f(composer, u.i0_2.b(modifier, 16));
                        V0.O headingStyle = ChannelFactory.typography(composer).i;
                        o1_2.b("What's new", null, ((Q.g0_2) composer.j(colorsLocal)).a.a, 0L, 0L, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
                        u.b_2.f(composer, u.i0_2.b(modifier, 8));
                        PermissionDialogs.showBulletList(changes, composer, 0);
                    }
                    composer.p(false);
                    // A null status fails every instanceof test and ends in the last branch, which
                    // draws nothing.
                    UpdateStatus updateStatus = (UpdateStatus) this.capture3;
                    if (updateStatus instanceof UpdateStatusDownloading) {
                        composer.W(-1387403481);
                        u.b_2.f(composer, u.i0_2.b(modifier, 20));
                        UpdateStatusDownloading downloading = (UpdateStatusDownloading) updateStatus;
                        // Known progress gets a progress lambda, rebuilt when h(updateStatus) is
                        // true. Negative progress calls c with no lambda.
                        if (downloading.progress >= 0.0f) {
                            composer.W(-2122962310);
                            boolean statusChanged = composer.h(updateStatus);
                            Object progressLambda = composer.L();
                            if (statusChanged || progressLambda == empty) {
                                progressLambda = new IndexedLambda(27, updateStatus);
                                composer.g0(progressLambda);
                            }
                            Q.B0_2.b((D2.a_2) progressLambda, u.i0_2.a, 0L, 0L, 0, 0.0f, null, composer, 48);
                            composer.p(false);
                        } else {
                            composer.W(-2122958419);
                            Q.B0_2.c(u.i0_2.a, 0L, 0L, 0, 0.0f, composer, 6);
                            composer.p(false);
                        }
                        u.b_2.f(composer, u.i0_2.b(modifier, 8));
                        float progress = downloading.progress;
                        // A negative progress means the total size is not known yet.
                        String percentText = progress >= 0.0f ? ((int) (progress * 100)) + "%" : "Downloading";
                        long totalBytes = downloading.totalBytes;
                        long downloadedBytes = downloading.downloadedBytes;
                        // A total of zero or less drops the "of" part. For example, 5 MB
                        // downloaded with total 0 reads "<5 formatted> MB" only.
                        String sizeText = totalBytes > 0 ? PermissionDialogs.formatMegabytes(downloadedBytes) + " of " + PermissionDialogs.formatMegabytes(totalBytes) + " MB" : PermissionDialogs.formatMegabytes(downloadedBytes).concat(" MB");
                        u.y_2 px2 = u.i0_2.a;
                        u.e0_2 rowPolicy = u.d0_2.a(u.h_2.f, k0.b_2.m, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        U.n0_2 rowLocalMap = composer.l();
                        k0.o_2 rowMaterialized = k0.a_2.c(composer, px2);
                        composer.Z();
                        if (composer.S) {
                            // This reuses the constructor and setters from the outer column. Keep
                            // the same order of calls as there: measure policy, local map, hash,
                            // u, then modifier.
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        p_2.y(setMeasurePolicy, composer, rowPolicy);
                        p_2.y(setLocalMap, composer, rowLocalMap);
                        p_2.y(setHash, composer, Integer.valueOf(rowHash));
                        p_2.u(composer, updateHash);
                        p_2.y(setModifier, composer, rowMaterialized);
                        o1_2.b(percentText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ChannelFactory.typography(composer).m, composer, 0, 0, 131070);
                        V0.O sizeStyle = ChannelFactory.typography(composer).m;
                        o1_2.b(sizeText, null, ((Q.g0_2) composer.j(colorsLocal)).a.s, 0L, 0L, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066);
                        // p(true) pairs with the Z() at 228, and p(false) pairs with the W at 198.
                        composer.p(true);
                        composer.p(false);
                    } else if ((updateStatus instanceof UpdateStatusVerifying) || (updateStatus instanceof UpdateStatusIdle)) {
                        composer.W(-1386349357);
                        u.b_2.f(composer, u.i0_2.b(modifier, 20));
                        k0.f_2 centerVertically = k0.b_2.n;
                        u.e0_2 rowPolicy = u.d0_2.a(u.h_2.a, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        U.n0_2 rowLocalMap = composer.l();
                        k0.o_2 rowMaterialized = k0.a_2.c(composer, modifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        p_2.y(setMeasurePolicy, composer, rowPolicy);
                        p_2.y(setLocalMap, composer, rowLocalMap);
                        p_2.y(setHash, composer, Integer.valueOf(rowHash));
                        p_2.u(composer, updateHash);
                        p_2.y(setModifier, composer, rowMaterialized);
                        Q.B0_2.a(u.i0_2.f(modifier, 18), 0L, 2, 0L, 0, 0.0f, composer, 390);
                        u.b_2.f(composer, u.i0_2.i(12));
                        o1_2.b((updateStatus instanceof UpdateStatusVerifying) ? "Checking the download…" : "Opening Android's installer…", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ChannelFactory.typography(composer).k, composer, 0, 0, 131070);
                        // p(true) pairs with the Z() at 252, and p(false) pairs with the W at 245.
                        composer.p(true);
                        composer.p(false);
                    } else if (updateStatus instanceof UpdateStatusMessage) {
                        composer.W(-1385752173);
                        u.b_2.f(composer, u.i0_2.b(modifier, 16));
                        String message = ((UpdateStatusMessage) updateStatus).message;
                        V0.O messageStyle = ChannelFactory.typography(composer).k;
                        o1_2.b(message, null, ((Q.g0_2) composer.j(colorsLocal)).a.w, 0L, 0L, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.W(-1385521533);
                        composer.p(false);
                    }
                    // This closes the column opened with Z() at 161, after whichever status branch
                    // ran.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
            case 7: {
                H_2 composer = (H_2) p0;
                PermissionDialogs.infoDialog((String) this.capture1, (ArrayList) this.capture2, (D2.a_2) this.capture3, composer, p_2.z(385));
                return q2.n_2.a;
            }
            default: {
                // Applies the part of the new offset not yet consumed and records what was consumed.
                float value = ((Float) p0).floatValue();
                E2.q_2 consumedRef = (E2.q_2) this.capture1;
                float delta = value - consumedRef.d;
                b1_2 scrollLogic = (b1_2) this.capture2;
                long offset = scrollLogic.h(scrollLogic.d(delta));
                b1_2 innerLogic = ((r.Y0_2) this.capture3).a;
                // Only the amount returned through scrollLogic is added to consumedRef.d, so any
                // part of delta it did not take stays in the gap and is offered again on the next
                // call. For example, with d = 30 and value = 50, delta is 20; if 12 comes back, d
                // becomes 42 and the next call with 50 sees a delta of 8.
                consumedRef.d += scrollLogic.d(scrollLogic.g(innerLogic.c(innerLogic.k, offset, 1)));
                return q2.n_2.a;
            }
        }
    }
}
