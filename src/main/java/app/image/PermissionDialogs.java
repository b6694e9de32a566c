/*
 * Renders the update flow's Material 3 alert dialogs with Compose. dialogForState reads an
 * UpdateUiState and shows at most one of three dialogs, an informational notice, a permission
 * pre-prompt or the update prompt, and all of them go through ComposeCalls.alertDialog with the
 * shared dialogModifier. Each composable opens a restart group and builds a dirty bitmask from its
 * caller's flags plus per-parameter change checks. It skips its body when nothing relevant
 * changed, then registers a restart lambda built from its arguments. Callbacks are cached in
 * remembered slots, so the order of rememberedValue reads in each branch must stay fixed.
 */
package app.image;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import app.links.SegueLambda;

import app.ui.ContextTask;
import app.ui.DeferredContent;

import app.update.UpdateDialogAction;

import app.update.UpdateApk;
import app.update.UpdateStatus;
import app.update.UpdateUiState;
import app.update.WhatsNewContent;

/** M3 dialogs for the update flow: info notice, permission pre-prompt and update prompt. */
public abstract class PermissionDialogs {
    /**
     * Shared by all three dialogs: padding arguments 28, 0, 28, 0, then a width bound of 560
     * through ComposeCalls.widthIn, then fillMaxWidth at fraction 1. Every DialogProperties here
     * passes false as its third argument (usePlatformDefaultWidth), so this modifier sets the
     * dialog width, not the platform default.
     */
    public static final Modifier dialogModifier = ComposeCalls.widthIn(ComposeCalls.padding(Modifier.Companion, 28, 0.0F, 28, 0.0F), 560).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));

    /** Column of bullet rows, one per string. */
    public static final void showBulletList(ArrayList items, Composer composer, int changed) {
        // The group key must stay constant across compositions, and this start must be balanced by
        // the endRestartGroup below on both the run and skip paths.
        composer.startRestartGroup(1850359943);
        // Bit 2 (4) marks items as a different instance and bit 1 (2) as the same one.
        // changedInstance compares by identity, so mutating the same ArrayList in place reads as
        // unchanged.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2);
        // Runs unless the low two bits are exactly 2. Example: caller flags 0 with the same list
        // give dirty 2, and 2 & 3 == 2, so the body is skipped. A new list gives 4 and runs, and a
        // caller flag with bit 0 set forces a run.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(8);
            Modifier modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            // The composite key hash, current composition locals and materialized modifier are
            // read before the node starts, then written into it by the setters below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused, and the setters update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            // The replace group holds the variable number of rows, so a list that grows or shrinks
            // does not shift the slots around the column.
            composer.startReplaceGroup(-1044973913);
            // Size is read once before the loop, and an empty list yields an empty column with no
            // rows.
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object element = items.get(index);
                index++;
                // Every element must be a String, or this cast throws during composition.
                String item = (String) element;
                // Each row is its own node, set up with the same sequence as the column:
                // start-arranged, top-aligned, with the plain Modifier.Companion.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                Integer rowHash = rowKeyHash;
                ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHash);
                ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                // Typography and color scheme come from composition locals, so the bullet follows
                // the surrounding Material theme: the body-medium style and the Primary color
                // token.
                TextStyle bodyStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                long bulletColor = ColorSchemeKt.fromToken(composer.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.Primary);
                // The bullet sits in a fixed 16-wide cell so item texts line up across rows. The
                // item text keeps the default color with the same body-medium style.
                ComposeCalls.text("\u2022", ComposeCalls.width(16), bulletColor, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
                ComposeCalls.text(item, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 131070);
                // Closes this iteration's row node and pairs with its startReusableNode.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the column node after the replace group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart. Otherwise the
        // restart form of BulletList runs this function again with the same list and the caller's
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BulletList(changed, items));
        }
    }

    /** Permission pre-prompt card. */
    public static final void permissionDialog(Function0 onAllow, Function0 onNotNow, Composer composer, int changed) {
        // A null handler throws here, before startRestartGroup, so no group is left open.
        checkNotNullParameter(onAllow, "onAllow");
        checkNotNullParameter(onNotNow, "onNotNow");
        composer.startRestartGroup(1287778724);
        // Only onAllow is compared. Whether onNotNow changed comes only from the caller's flags,
        // where bit 4 (16) means unchanged.
        int dirty = changed | (composer.changedInstance(onAllow) ? 4 : 2);
        // Mask 0x13 keeps the force bit and each handler's unchanged bit. Example: dialogForState
        // passes 48, so with the same onAllow dirty is 50, 50 & 0x13 == 18, and the body is
        // skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Back press and an outside tap can both dismiss, and the third argument false leaves
            // the width to dialogModifier.
            DialogProperties properties = new DialogProperties(true, true, false);
            // The confirm slot wraps onAllow and the dismiss slot wraps onNotNow. Each lambda has
            // its own key, so each keeps a separate remembered slot.
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(1912319580, true, new DialogButton(onAllow, 1), composer, 54);
            Function2 dismissButton = ComposableLambdaKt.rememberComposableLambda(1579676442, true, new DialogButton(onNotNow, 2), composer, 54);
            Function2 icon = ComposeComponents.lambda10;
            Function2 title = ComposeComponents.lambda11;
            Function2 text = ComposeComponents.lambda12;
            // onNotNow is also the dismiss request, so back press or an outside tap invokes it
            // too. The icon, title and text are fixed lambdas from ComposeComponents.
            ComposeCalls.alertDialog(onNotNow, confirmButton, dialogModifier, dismissButton, icon, title, text, null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1797558, 3072, 8064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 16 makes DialogRestart call permissionDialog again with both handlers.
            scope.updateScope(new DialogRestart(changed, 16, onAllow, onNotNow));
        }
    }

    /** Update prompt; handlers are supplied by the caller. */
    public static final void updateDialog(UpdateApk m, String message, UpdateStatus download, Function0 onUpdate, Function0 onLater, Function0 onCancel,
            Composer composer, int changed) {
        checkNotNullParameter(m, "m");
        checkNotNullParameter(download, "download");
        checkNotNullParameter(onUpdate, "onUpdate");
        checkNotNullParameter(onLater, "onLater");
        checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(693755616);
        // There is one three-bit slot per parameter: 4/32/256/2048/16384 mean changed and
        // 2/16/128/1024/8192 mean same. message and download use equality (changed), and m,
        // onUpdate and onLater use identity (changedInstance). onCancel is not checked, so its
        // slot comes only from the caller.
        int dirty = changed | (composer.changedInstance(m) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(download) ? 256 : 128)
                | (composer.changedInstance(onUpdate) ? 2048 : 1024) | (composer.changedInstance(onLater) ? 16384 : 8192);
        // Mask 0x12493 keeps the force bit plus one bit per slot. A skip needs all five checked
        // parameters unchanged and bit 16 (65536) from the caller. Example: dialogForState passes
        // 196608, which carries 65536, so unchanged inputs give dirty & mask == 74898 and the body
        // is skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // In these download states the dialog cannot be dismissed.
            boolean locked;
            // Downloading, Verifying and Installing lock the dialog; every other state, including
            // Failed, leaves it unlocked.
            if (!(download instanceof UpdateStatus.Downloading) && !(download instanceof UpdateStatus.Verifying) && !(download instanceof UpdateStatus.Installing)) {
                locked = false;
            } else {
                locked = true;
            }
            // A failed attempt turns Update into Retry and changes the icon and title.
            UpdateStatus.Failed available;
            if (download instanceof UpdateStatus.Failed) {
                available = (UpdateStatus.Failed) download;
            } else {
                available = null;
            }
            // While locked, an outside tap cannot dismiss. Back press stays enabled, but the
            // dismiss request built below ignores it.
            DialogProperties properties = new DialogProperties(true, !locked, false);
            // The cached dismiss callback is rebuilt when locked flips or when onLater's slot
            // reads 16384, which means a new instance. Otherwise the remembered callback is
            // reused.
            boolean recompute = composer.changed(locked) | ((dirty & 0xe000) == 16384);
            Object cached = composer.rememberedValue();
            if (recompute || cached == Composer.Companion.getEmpty()) {
                // The lambda captures locked when it is built, which is why a change of locked
                // must rebuild it.
                cached = (Function0) () -> {
                    if (!locked) {
                        onLater.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cached);
            }
            Function0 onDismissRequest = (Function0) cached;
            // Both buttons use UpdateButtons with different arguments. The confirm one gets the
            // status, the locked flag, the failure and onUpdate, and the dismiss one gets the
            // status, onCancel, the locked flag and onLater.
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(523405720, true, new UpdateButtons(download, locked, available, onUpdate), composer, 54);
            Function2 dismissButton = ComposableLambdaKt.rememberComposableLambda(-799773226, true, new UpdateButtons(download, onCancel, locked, onLater), composer, 54);
            // Icon (variant 0) and title (variant 1) get only the failure, which is null unless
            // the status is Failed.
            Function2 icon = ComposableLambdaKt.rememberComposableLambda(-1461362699, true, new UpdateHeader(available, 0), composer, 54);
            Function2 title = ComposableLambdaKt.rememberComposableLambda(-2122952172, true, new UpdateHeader(available, 1), composer, 54);
            Function2 text = ComposableLambdaKt.rememberComposableLambda(1510425651, true, new SegueLambda(m, message, download, 6), composer, 54);
            // The dialog's dismiss request goes through onDismissRequest rather than straight to
            // onLater, so the lock applies to it.
            ComposeCalls.alertDialog(onDismissRequest, confirmButton, dialogModifier, dismissButton, icon, title, text, null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1797552, 0, 8064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DeferredContent receives every argument and the caller's flags for restarting this
            // scope.
            scope.updateScope(new DeferredContent(m, message, download, onUpdate, onLater, onCancel, changed));
        }
    }

    /** Picks the dialog to show for the given state, if any. */
    public static final void dialogForState(UpdateUiState ui, Composer composer, int changed) {
        checkNotNullParameter(ui, "ui");
        composer.startRestartGroup(639138241);
        // Same single-slot check as showBulletList: ui is compared by identity and the body is
        // skipped when it is unchanged and the force bit is clear.
        int dirty = (composer.changedInstance(ui) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The Android Context is read from LocalContext, and the handlers that capture it are
            // rebuilt whenever this instance changes.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object empty = Composer.Companion.getEmpty();
            WhatsNewContent notice = ui.note;
            // A notice takes precedence over any update. Without one, a Ready status shows the
            // permission pre-prompt, any other status with an update shows the update prompt, and
            // no update shows nothing. Each branch has its own replace-group key, so their
            // remembered slots never mix.
            if (notice != null) {
                composer.startReplaceGroup(31531092);
                Object cached = composer.rememberedValue();
                // It does not depend on context, so it is created only when the slot holds the
                // empty sentinel.
                if (cached == empty) {
                    cached = new UpdateDialogAction(2);
                    composer.updateRememberedValue(cached);
                }
                Function0 onDismiss = (Function0) cached;
                // Flags 384 mark the third slot (onDismiss) as unchanged, which infoDialog needs
                // before it can skip.
                infoDialog(notice.title, notice.points, onDismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                UpdateApk model = ui.update;
                if (model != null && ui.status instanceof UpdateStatus.Ready) {
                    composer.startReplaceGroup(31536131);
                    boolean contextChanged = composer.changedInstance(context);
                    Object cached = composer.rememberedValue();
                    // Rebuilt on a context change because the task captures the context.
                    if (contextChanged || cached == empty) {
                        cached = new ContextTask(context, 5);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onAllow = (Function0) cached;
                    // This second slot is read after the first. Swapping the two reads would hand
                    // each handler the other's cached value.
                    Object cachedNotNow = composer.rememberedValue();
                    if (cachedNotNow == empty) {
                        cachedNotNow = new UpdateDialogAction(3);
                        composer.updateRememberedValue(cachedNotNow);
                    }
                    // 48 marks onNotNow's slot as unchanged, so permissionDialog compares only
                    // onAllow.
                    permissionDialog(onAllow, (Function0) cachedNotNow, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    // Every status other than Ready reaches here, including Downloading,
                    // Verifying, Installing and Failed, and each of them shows the update prompt.
                    if (model != null) {
                        composer.startReplaceGroup(31541060);
                        boolean contextChanged = composer.changedInstance(context);
                        Object cached = composer.rememberedValue();
                        // onUpdate and onLater are separate ContextTask variants, each cached in
                        // its own slot and rebuilt on a context change. onCancel captures no
                        // context and is created only once.
                        if (contextChanged || cached == empty) {
                            cached = new ContextTask(context, 6);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onUpdate = (Function0) cached;
                        boolean contextChangedAgain = composer.changedInstance(context);
                        Object cachedLater = composer.rememberedValue();
                        if (contextChangedAgain || cachedLater == empty) {
                            cachedLater = new ContextTask(context, 7);
                            composer.updateRememberedValue(cachedLater);
                        }
                        Function0 onLater = (Function0) cachedLater;
                        Object cachedCancel = composer.rememberedValue();
                        if (cachedCancel == empty) {
                            cachedCancel = new UpdateDialogAction(4);
                            composer.updateRememberedValue(cachedCancel);
                        }
                        Function0 onCancel = (Function0) cachedCancel;
                        // ui.appVersion fills the message parameter. 196608 marks onCancel's slot
                        // as unchanged, which updateDialog needs before it can skip.
                        updateDialog(model, ui.appVersion, ui.status, onUpdate, onLater, onCancel, composer, 196608);
                    } else {
                        // Nothing to show, but an empty replace group still opens so the
                        // endReplaceGroup below stays balanced.
                        composer.startReplaceGroup(974861249);
                    }
                    // Closes whichever replace group this else branch opened, the update prompt's
                    // or the empty one.
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 21 makes DialogRestart call dialogForState again.
            scope.updateScope(new DialogRestart(changed, 21, ui));
        }
    }

    /** Informational dialog with a title and a bullet list. */
    public static final void infoDialog(String title, ArrayList points, Function0 onDismiss, Composer composer, int changed) {
        checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1334247224);
        // title is compared by equality and points by identity. onDismiss gets no check, so its
        // slot comes only from the caller.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(points) ? 32 : 16);
        // Mask 0x93 needs both checked slots unchanged plus bit 7 (128) for onDismiss. Example:
        // flags 384 with the same title and list give dirty 402, 402 & 0x93 == 146, and the body
        // is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            DialogProperties properties = new DialogProperties(true, true, false);
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(-1325817072, true, new DialogButton(onDismiss, 0), composer, 54);
            Function2 icon = ComposeComponents.lambda7;
            // Kind 20 is the non-restart form of DialogRestart, which only draws the title string
            // as text.
            Function2 titleContent = ComposableLambdaKt.rememberComposableLambda(891981076, true, new DialogRestart(20, title), composer, 54);
            // The single-argument BulletList checks its own flags and renders points as the dialog
            // text.
            Function2 text = ComposableLambdaKt.rememberComposableLambda(372688789, true, new BulletList(points), composer, 54);
            // No dismiss button is passed, so the confirm button and the dismiss request both end
            // in onDismiss.
            ComposeCalls.alertDialog(onDismiss, confirmButton, dialogModifier, null, icon, titleContent, text, null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1794486, 3072, 8072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SegueLambda receives the arguments and the caller's flags for restarting this scope.
            scope.updateScope(new SegueLambda(title, points, onDismiss, changed, 7));
        }
    }

    /** Bytes as mebibytes with one decimal. */
    public static final String formatMegabytes(long bytes) {
        // Divides by 1,048,576, so 1,572,864 bytes gives 1.5 and 5,242,880 gives 5.0. Locale.US
        // keeps the decimal separator a dot whatever the device locale, and negative input gives a
        // leading minus.
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
    }

    /**
     * showBulletList as a composable lambda: the "What's new" dialog's text, or,
     * with the caller's changed flags, the restart of showBulletList itself.
     */
    public static final class BulletList implements Function2<Composer, Integer, Unit> {

        /**
         * True for the restart form, which skips the flag check and forces showBulletList to run.
         */
        public final boolean restart;
        /**
         * The caller's changed flags, used only by the restart form and 0 otherwise.
         */
        public final int changed;
        public final ArrayList items;

        /**
         * Restart constructor, used from showBulletList's endRestartGroup.
         */
        public BulletList(int changed, ArrayList items) {
            this.restart = true;
            this.changed = changed;
            this.items = items;
        }

        /**
         * Content constructor, used by infoDialog for the dialog text.
         */
        public BulletList(ArrayList items) {
            this.restart = false;
            this.changed = 0;
            this.items = items;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // Setting bit 0 before updateChangedFlags forces the restarted call to run even when
            // items is unchanged.
            if (restart) {
                showBulletList(items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                showBulletList(items, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs a dialog of PermissionDialogs again when its scope is invalidated: kind 16 the permission
     * pre-prompt, 21 dialogForState, 20 (no restart) only a dialog title.
     */
    public static final class DialogRestart implements Function2<Composer, Integer, Unit> {

        /**
         * The caller's flags for the restart kinds, and 0 for the title kind.
         */
        public final int changed;
        /**
         * Selects the branch in invoke, where any value other than 16 or 21 draws first as text.
         */
        public final int kind;
        /**
         * Holds onAllow, the UpdateUiState or the title string, depending on the constructor.
         */
        public final Object first;
        /**
         * Holds onNotNow for kind 16 and null otherwise.
         */
        public final Object second;

        public DialogRestart(int changed, int kind, Function0 onAllow, Function0 onNotNow) {
            this.changed = changed;
            this.kind = kind;
            this.first = onAllow;
            this.second = onNotNow;
        }

        public DialogRestart(int changed, int kind, UpdateUiState ui) {
            this.changed = changed;
            this.kind = kind;
            this.first = ui;
            this.second = null;
        }

        public DialogRestart(int kind, String title) {
            this.changed = 0;
            this.kind = kind;
            this.first = title;
            this.second = null;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // Computed for every kind but used only by 16 and 21. The title branch decides from
            // the flags passed in.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            switch (kind) {
                case 16:
                    permissionDialog((Function0) first, (Function0) second, composer, changed);
                    break;
                case 21:
                    dialogForState((UpdateUiState) first, composer, changed);
                    break;
                default:
                    // Skips when the runtime flags say nothing changed. first must be a String
                    // here, or the cast throws.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeCalls.text((String) first, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
