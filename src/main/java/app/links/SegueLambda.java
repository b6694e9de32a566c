/*
 * Gathers eight Compose content lambdas and one scroll callback behind a single Function2, where
 * id picks the branch that invoke runs and the three captures supply its inputs. The Compose
 * branches take the Composer as p0 and the changed flags as p1. Ids 0, 3, 4 and 7 hand their
 * captures straight to a composable elsewhere. Ids 1 and 6 build their layout nodes inline: they
 * start a reusable node, create or reuse it, set its measure policy, composition locals, key hash
 * and modifier, emit the children and then end the node. Any other id treats p0 as a Float offset
 * and updates a FloatRef it shares with its caller.
 */
package app.links;

import app.image.ComposeCalls;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.ComposeJava;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import app.content.StateCallback;

import kotlin.jvm.internal.Ref;

import foundation.ScrollableLogic;

import android.content.Context;

import app.image.ComposeComponents;
import app.image.PermissionDialogs;
import app.ui.ClipOffer;
import app.ui.ComposeJava;
import app.ui.ContextTask;
import app.ui.SegueScreensKt;
import app.update.UpdateApk;
import app.update.UpdateStatus;
import app.update.UpdateUiState;

import java.util.ArrayList;
import java.util.Set;

/** Several two-argument lambdas in one class; {@link #id} selects which one runs. */
public final class SegueLambda implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 to 7 each have a case, and any other value,
     * negative ones included, reaches the scroll branch under default.
     */
    public final int id;
    /**
     * The three captures have no fixed type. Each branch casts them differently, so case 0 expects
     * a Modifier, PaddingValues and Function2, while the default branch expects a Ref.FloatRef, a
     * ScrollableLogic and an object with a scrollingLogic field.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Stores the captures in the order given and uses the last int as id.
     */
    public SegueLambda(Object capture1, Object capture2, Object capture3, int id) {
        this.id = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Sets the same four fields as the other constructor. The fourth argument is not stored, and
     * only the last int becomes id.
     */
    public SegueLambda(Object capture1, Object capture2, Object capture3, int unused, int id) {
        this.id = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Dispatches on id, and every branch returns Unit.INSTANCE. Each branch casts the captures to its
     * own types, so the objects passed to the constructor must match the id or a
     * ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // This marker is compared by reference against values returned by rememberedValue() in cases 1, 5 and 6.
        Object empty = Composer.Companion.getEmpty();
        switch (this.id) {
            // Ignores p1 and passes SetupNavHost a changed value computed from
            // updateChangedFlags(385) rather than the caller's flags.
            case 0: {
                Composer composer = (Composer) p0;
                int recomposition = RecomposeScopeImplKt.updateChangedFlags(385);
                NavHosts.SetupNavHost((Modifier) this.capture1, (PaddingValues) this.capture2, (Function2) this.capture3,
                        composer, recomposition);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                // Bits of the flags the caller passed for this group. Only the low two bits are
                // read here.
                int changed = ((Integer) p1).intValue();
                // The low two bits of changed decide this. For example, changed = 2 makes the
                // first argument false, while 0, 1 and 3 make it true; the other path only calls
                // skipToGroupEnd().
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object callback = composer.rememberedValue();
                    // A new StateCallback is built only when rememberedValue() returns the shared empty marker,
                    // compared by reference; any other value is reused as is.
                    if (callback == empty) {
                        callback = new StateCallback((MutableState) this.capture2, 1);
                        composer.updateRememberedValue(callback);
                    }
                    // The remembered value is always a StateCallback at this point, so this cast
                    // cannot fail unless the slot held something else under this key.
                    Function1 onChange = (Function1) callback;
                    // Size reports for capture1 go to the remembered callback, which was built
                    // over the MutableState in capture2.
                    Modifier modifier = OnRemeasuredModifierKt.onSizeChanged((Modifier) this.capture1, onChange);
                    // A Box-style policy that aligns children to the top start; the true argument
                    // is its propagateMinConstraints flag.
                    MeasurePolicy px = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves. For
                    // example, 0x100000002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // getInserting() is true on the first composition of this slot, and then the
                    // constructor builds a new node. On later passes useNode() takes the node
                    // already in the slot.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These four setters run on every execution, after the node is created or
                    // reused and before any child content is emitted, so children see the final
                    // policy and modifier.
                    ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, px);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashValue = Integer.valueOf(hash);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    ((Function2) this.capture3).invoke(composer, (Integer) 0);
                    // This pairs with the startReusableNode() above and must follow the call to capture3's
                    // content.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Wraps the content of capture3 in a Material theme, choosing a default colour scheme
            // or default shapes where those captures are null.
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    material3.ColorSchemeStandIn colorScheme = (material3.ColorSchemeStandIn) this.capture1;
                    // A null capture1 falls back to a scheme built from material3.ColorSchemeDefaults.lightColorScheme; a null capture2
                    // falls back to material3.ShapesStandIn.defaults at 112.
                    if (colorScheme == null) {
                        colorScheme = material3.ColorSchemeDefaults.lightColorScheme(0L, 0L, 0L, material3.ColorLightTokensStandIn.onPrimaryContainer, 0L, 0L, 0L, 0L, material3.ColorLightTokensStandIn.onSecondaryContainer, 0L, 0L, 0L, material3.ColorLightTokensStandIn.onTertiaryContainer, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, material3.ColorLightTokensStandIn.c, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -33558793, 65535);
                    }
                    material3.ShapesStandIn shapes = (material3.ShapesStandIn) this.capture2;
                    if (shapes == null) {
                        shapes = material3.ShapesStandIn.defaults;
                    }
                    // capture3 must be a ComposableLambdaImpl and not merely a Function2. The
                    // motion scheme and typography objects are created anew on every execution of
                    // this branch.
                    material3.MaterialThemeStandIn.materialTheme(colorScheme, shapes, new material3.MotionSchemeStandIn(), new material3.TypographyStandIn(), (ComposableLambdaImpl) this.capture3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards three strings to renderStatusLine and ignores p1. All three captures must
            // be Strings or null, or the casts throw.
            case 3: {
                Composer composer = (Composer) p0;
                SegueScreensKt.renderStatusLine((String) this.capture1, (String) this.capture2, (String) this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Forwards the offer, the raw Set and the Function0 to renderHomeScreen, with p1
            // ignored as in case 3.
            case 4: {
                Composer composer = (Composer) p0;
                SegueScreensKt.renderHomeScreen((ClipOffer) this.capture1, (Set) this.capture2, (Function0) this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = SegueScreensKt.getUpdateIcon();
                    // appVersion must not be null here, because String.concat throws a
                    // NullPointerException for a null argument.
                    String title = "Segue ".concat(((UpdateUiState) this.capture1).appVersion);
                    Context context = (Context) this.capture3;
                    // changedInstance compares the Context with the one recorded in this slot, so
                    // a new Context forces a new click action.
                    boolean contextChanged = composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    // The ContextTask is rebuilt when the Context changed or nothing is remembered
                    // yet. Otherwise the same instance is reused, so the click action never keeps
                    // an earlier Context.
                    if (contextChanged || onClick == empty) {
                        onClick = new ContextTask(context, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The remembered ContextTask serves as the row's click action, and capture2
                    // supplies its text below the title.
                    ComposeComponents.TitledRow(icon, title, (String) this.capture2, (Function0) onClick, null, null, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows update details in a scrolling column: a ready message, optional release notes,
            // and one block that depends on the current UpdateStatus.
            case 6: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The scroll state is remembered in this composition, so the scroll position
                    // survives recomposition of this branch.
                    Modifier scrollModifier = ScrollKt.verticalScroll(ComposeJava.heightIn(modifier, 420), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // Lays children out top to bottom, aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set(setLocalMap, composer, localMap);
                    Integer hashValue = Integer.valueOf(hash);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set(setHash, composer, hashValue);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set(setModifier, composer, materialized);
                    // capture1 supplies the version name and the notes, and capture2 supplies the
                    // text that follows "You have".
                    UpdateApk updateApk = (UpdateApk) this.capture1;
                    String versionName = updateApk.versionName;
                    // String concatenation turns a null capture2 into the text "null" and throws
                    // nothing.
                    String readyText = "Segue " + versionName + " is ready. You have " + ((String) this.capture2) + ".";
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                                        ComposeCalls.text(readyText, null, ComposeJava.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // An empty notes list skips the heading, the spacers and the bullet list, but
                    // still opens and closes its group.
                    ArrayList changes = updateApk.notes;
                    if (changes.isEmpty()) {
                        // Both branches call startReplaceGroup with their own key and then share the endReplaceGroup()
                        // below. The empty-list branch must keep its startReplaceGroup call so the pairing holds.
                        composer.startReplaceGroup(-1392755259);
                    } else {
                        composer.startReplaceGroup(-1387792407);
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 16), composer, 0);
                        TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
                        ComposeCalls.text("What's new", null, ComposeJava.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0L, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 8), composer, 0);
                        PermissionDialogs.showBulletList(changes, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // A null status matches none of the instanceof tests below and so falls into
                    // the final empty group.
                    UpdateStatus updateStatus = (UpdateStatus) this.capture3;
                    if (updateStatus instanceof UpdateStatus.Downloading) {
                        composer.startReplaceGroup(-1387403481);
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 20), composer, 0);
                        UpdateStatus.Downloading downloading = (UpdateStatus.Downloading) updateStatus;
                        // A progress value of zero or more takes the branch with a progress
                        // lambda. A negative value gets a null lambda instead.
                        if (downloading.progress >= 0.0f) {
                            composer.startReplaceGroup(-2122962310);
                            // Keying on changedInstance means a new Downloading instance replaces
                            // the remembered lambda, so it always reads the current instance's
                            // progress.
                            boolean statusChanged = composer.changedInstance(updateStatus);
                            Object progressLambda = composer.rememberedValue();
                            if (statusChanged || progressLambda == empty) {
                                // The lambda reads progress each time it is called rather than
                                // copying the value when it is created.
                                progressLambda = (Function0<Float>) () -> ((UpdateStatus.Downloading) updateStatus).progress;
                                composer.updateRememberedValue(progressLambda);
                            }
                            ComposeJava.linearProgress((Function0) progressLambda, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2122958419);
                            // Passes null in place of a progress lambda for the negative-progress
                            // case.
                            ComposeJava.linearProgress(null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 6);
                            composer.endReplaceGroup();
                        }
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 8), composer, 0);
                        float progress = downloading.progress;
                        // A negative progress means the total size is not known yet.
                        String percentText = progress >= 0.0f ? ((int) (progress * 100)) + "%" : "Downloading";
                        // The byte counts are read off the same Downloading instance as progress.
                        long totalBytes = downloading.totalBytes;
                        long downloadedBytes = downloading.downloadedBytes;
                        // The total is shown only when it is positive. For example, totalBytes 0
                        // gives "A MB", and a positive total gives "A of B MB", where A and B are
                        // formatted by formatMegabytes.
                        String sizeText = totalBytes > 0 ? PermissionDialogs.formatMegabytes(downloadedBytes) + " of " + PermissionDialogs.formatMegabytes(totalBytes) + " MB" : PermissionDialogs.formatMegabytes(downloadedBytes).concat(" MB");
                        Modifier px2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // SpaceBetween sets the percentage text at the start and the size text at
                        // the end of the full-width row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                        int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, px2);
                        // The row is a second node nested inside the column, and it reuses the
                        // constructor and setters fetched for the column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeCalls.set(setLocalMap, composer, rowLocalMap);
                        ComposeCalls.set(setHash, composer, Integer.valueOf(rowHash));
                        ComposeCalls.set(setModifier, composer, rowMaterialized);
                        // percentText follows the rule above. For example, a progress of 0.456
                        // gives (int) 45.6 = 45 and the text "45%", because the cast truncates
                        // toward zero.
                        ComposeCalls.text(percentText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), composer, 0, 0, 131070);
                        TextStyle sizeStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                        ComposeCalls.text(sizeText, null, ComposeJava.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0L, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066);
                        // endNode() pairs with the startReusableNode() of the row, and endReplaceGroup() with the group of this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if ((updateStatus instanceof UpdateStatus.Verifying) || (updateStatus instanceof UpdateStatus.Installing)) {
                        composer.startReplaceGroup(-1386349357);
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 20), composer, 0);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Centres the spinner and the text vertically within the row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeCalls.set(setLocalMap, composer, rowLocalMap);
                        ComposeCalls.set(setHash, composer, Integer.valueOf(rowHash));
                        ComposeCalls.set(setModifier, composer, rowMaterialized);
                        // A spinner passed size 18 and the value 2 through ComposeJava, followed
                        // by a 12-wide gap before the text.
                        ComposeJava.circularProgress(ComposeCalls.size(modifier, 18), 2, composer, 0);
                        SpacerKt.Spacer(ComposeCalls.width(12), composer, 0);
                        ComposeCalls.text((updateStatus instanceof UpdateStatus.Verifying) ? "Checking the download…" : "Opening Android's installer…", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), composer, 0, 0, 131070);
                        // endNode() pairs with the startReusableNode() of the row, and endReplaceGroup() with the group of this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (updateStatus instanceof UpdateStatus.Failed) {
                        composer.startReplaceGroup(-1385752173);
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 16), composer, 0);
                        // The message is passed to the text call without a null check.
                        String message = ((UpdateStatus.Failed) updateStatus).message;
                        TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                        ComposeCalls.text(message, null, ComposeJava.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0L, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        // Any other status opens and closes an empty group, so every status still
                        // produces a group in this position.
                        composer.startReplaceGroup(-1385521533);
                        composer.endReplaceGroup();
                    }
                    // This closes the column opened with startReusableNode() above, after whichever status branch
                    // ran.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards a title, a list and a dismiss callback to infoDialog, ignoring p1.
            case 7: {
                Composer composer = (Composer) p0;
                PermissionDialogs.infoDialog((String) this.capture1, (ArrayList) this.capture2, (Function0) this.capture3, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            // Here p0 is a Float offset from the caller, not a Composer, and p1 is ignored.
            default: {
                // Applies the part of the new offset not yet consumed and records what was consumed.
                float value = ((Float) p0).floatValue();
                // The caller keeps the same FloatRef across calls, so its element holds the
                // running total consumed so far.
                Ref.FloatRef consumedRef = (Ref.FloatRef) this.capture1;
                // Only the gap between the new offset and the total already consumed is offered,
                // never the whole offset again.
                float delta = value - consumedRef.element;
                ScrollableLogic scrollLogic = (ScrollableLogic) this.capture2;
                // The delta goes through reverseIfNeeded and then becomes an Offset, and the
                // result below passes back through the same ScrollableLogic.
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(delta));
                // The inner scrolling logic comes from capture3 and performs the nested scroll
                // using its own nestedScrollScope.
                ScrollableLogic innerLogic = ((foundation.ScrollConnectionStandIn) this.capture3).scrollingLogic;
                // Only the amount returned through scrollLogic is added to consumedRef.element, so any
                // part of delta it did not take stays in the gap and is offered again on the next
                // call. For example, with d = 30 and value = 50, delta is 20; if 12 comes back, d
                // becomes 42 and the next call with 50 sees a delta of 8.
                consumedRef.element += scrollLogic.reverseIfNeeded(scrollLogic.toFloat(innerLogic.nestedScrollBy(innerLogic.nestedScrollScope, offset, 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
