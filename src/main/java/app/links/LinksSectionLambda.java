/*
 * Bundles five composable behaviours behind one three-argument function, chosen by kind, each
 * reading up to four captured arguments. Kind 0 returns a cursor-drawing modifier: it remembers a
 * blink state and a DrawBorderLambda of kind 0, and attaches them only while focus and selection
 * allow. Kind 1 wraps link card content in a padded, clickable, rounded surface. Kind 2 emits the
 * link text field followed by a caption row with an icon. Kind 3 emits the Links section heading,
 * three rows and a spacer. Any other kind checks a label and passes it to a list item content
 * lambda. Remembered values are read in a fixed order within each branch, because the composer
 * returns them by position.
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
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.text.input.OffsetMapping;
import links.LinkCardContent;
import links.LinkItem;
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

import app.ui.ComposeJava;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import app.ui.ComposeBridge;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.store.SegueStore;
import app.store.Settings;
import app.ui.SegueScreensKt;

import android.content.Context;

import app.image.ComposeComponents;
import links.LinkContextLambda;
import links.LinkFieldLambda;
import links.LinkFieldSingletons;
import app.ui.LinkOpener;
import links.LinkSettingsLambda;

import java.util.Collection;
import java.util.Set;

/**
 * The first constructor takes any kind. The second fixes kind at 4, which falls to the default
 * branch.
 */
public final class LinksSectionLambda implements Function3 {
    // The info icon, built on first use.
    public static ImageVector infoIcon;

    /**
     * 0 through 3 select their own cases; every other value takes the default list-item branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Case 0 returns this when any of its conditions fails, and case 3 uses it as the base of
        // its spacer.
        Modifier modifier = Modifier.Companion;
        switch (kind) {
            case 0: {
                Modifier m = (Modifier) p1;
                Composer composer = (Composer) p2;
                // Closed by the endReplaceGroup after the nested conditions, whichever path runs.
                composer.startReplaceGroup(-84507373);
                boolean booleanValue = composer.consume(InspectionModeKt.getLocalInspectionMode());
                boolean changedFlag = composer.changed(booleanValue);
                Object rememberedValue = composer.rememberedValue();
                // The blink state is rebuilt when the inspection-mode flag changes, and is
                // otherwise kept across recompositions.
                if (changedFlag || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CursorAnimationState(booleanValue);
                    composer.updateRememberedValue(rememberedValue);
                }
                final CursorAnimationState holder = (CursorAnimationState) rememberedValue;
                final graphics.SolidColorBrush color = (graphics.SolidColorBrush) firstArg;
                // 16L marks an unspecified color
                boolean one = color.value != 16L;
                boolean booleanValue2 = ((uiplatform.WindowInfoImplStandIn) composer.consume(CompositionLocalsKt.getLocalWindowInfo())).windowFocused.getValue().booleanValue();
                // The border is attached only when all four hold: the flag read here, state.getHasFocus(),
                // text.TextRanges.collapsed on the range, and a specified color. If any fails, the modifier comes
                // back unchanged.
                if (booleanValue2) {
                    final LegacyTextFieldState state = (LegacyTextFieldState) secondArg;
                    if (state.getHasFocus()) {
                        final text.TextFieldValueStandIn strokeStyle = (text.TextFieldValueStandIn) thirdArg;
                        long range = strokeStyle.selection;
                        if (text.TextRanges.collapsed(range) && one) {
                            // The group key differs from the one the fallbacks use, so the two
                            // shapes of content are kept apart in the composer.
                            composer.startReplaceGroup(-707487962);
                            final text.TextRanges rangeValue = new text.TextRanges(range);
                            boolean holderChanged = composer.changedInstance(holder);
                            Object effectValue = composer.rememberedValue();
                            // The blink effect is rebuilt only when the holder instance changes.
                            if (holderChanged || effectValue == Composer.Companion.getEmpty()) {
                                effectValue = new foundation.CursorBlinkEffect(holder, null);
                                composer.updateRememberedValue(effectValue);
                            }
                            final Function2 effect = (Function2) effectValue;
                            // The text and the boxed range are passed together with the remembered
                            // effect and the composer.
                            runtime.OutlinedRuntimeCalls.launchedEffect(strokeStyle.text, rangeValue, effect, composer);
                            boolean holderChangedAgain = composer.changedInstance(holder);
                            final OffsetMapping bounds = (OffsetMapping) fourthArg;
                            // Uses | rather than ||, so all five change checks run on every pass.
                            // The composer records a value for each check, and skipping one would
                            // shift the ones after it.
                            boolean anyChanged = holderChangedAgain | composer.changedInstance(bounds) | composer.changed(strokeStyle) | composer.changedInstance(state) | composer.changed(color);
                            Object drawValue = composer.rememberedValue();
                            if (anyChanged || drawValue == Composer.Companion.getEmpty()) {
                                // These arguments follow the general DrawBorderLambda constructor:
                                // holder as drawState, the offset mapping as density, the field
                                // value as strokeStyle, the text field state as bounds, the brush
                                // as colorState, and kind 0 for cursor drawing.
                                drawValue = new DrawBorderLambda(holder, bounds,
                                        strokeStyle, state, color, 0);
                                composer.updateRememberedValue(drawValue);
                            }
                            // The returned modifier is m with the drawing added. The cursor is
                            // drawn after the content inside the lambda.
                            modifier = DrawModifierKt.drawWithContent(m, (Function1) drawValue);
                            composer.endReplaceGroup();
                        } else {
                            // All three fallbacks make the same startReplaceGroup and endReplaceGroup calls with the same
                            // key, so the call sequence is identical whichever condition failed.
                            composer.startReplaceGroup(-705473241);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return modifier;
            }
            case 1: {
                final Composer composer = (Composer) p2;
                RoundedCornerShape spec = ComposeCalls.rounded(28);
                long contentColor = ComposeJava.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                // Fills the width and applies all-zero window insets, then adds 12 units of
                // padding on each side below.
                Modifier base = WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), WindowInsetsKt.WindowInsets(0, 0, 0, 0));
                final Modifier padded = ComposeCalls.padding(base, 12.0f, 12.0f, 12.0f, 12.0f);
                // The interaction source and the click action are remembered only when the slot is
                // empty, with no keys, so each is created once for its position.
                Object sourceValue = composer.rememberedValue();
                if (sourceValue == Composer.Companion.getEmpty()) {
                    sourceValue = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(sourceValue);
                }
                final MutableInteractionSource interactionSource = (MutableInteractionSource) sourceValue;
                Object clickValue = composer.rememberedValue();
                if (clickValue == Composer.Companion.getEmpty()) {
                    clickValue = new foundation.NoOpClick(28);
                    composer.updateRememberedValue(clickValue);
                }
                // Clickable takes the remembered source and no-op action, so repeated compositions
                // hand it the same instances.
                final Modifier clickable = ComposeJava.clickable(padded, interactionSource, null, false, null, (Function0) clickValue);
                final Function1 openUrl = (Function1) thirdArg;
                final Function1 onDismiss = (Function1) fourthArg;
                final LinkItem kindValue = (LinkItem) firstArg;
                // The card content receives the link item, secondArg as a Function0, and the two
                // Function1 callbacks.
                final LinkCardContent content = new LinkCardContent(kindValue,
                        (Function0) secondArg, openUrl, onDismiss);
                // The card body is wrapped in a remembered composable lambda and placed on a
                // rounded 28-unit surface.
                ComposeJava.surface(clickable, spec, contentColor, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1567268316, true, content, composer, 54), composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p2;
                final int intValue = (Integer) p3;
                // When this check fails only composer.skipToGroupEnd() runs, and neither the field nor the row
                // is emitted.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    final MutableState textState = (MutableState) secondArg;
                    String value = (String) textState.getValue();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    RoundedCornerShape spec = ComposeCalls.rounded(28);
                    TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                    // The same color scheme value is read twice and passed in two separate
                    // positions of the color copy below.
                    long fieldColor = ComposeJava.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                    long fieldColorCopy = ComposeJava.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                    long indicatorColor = ComposeCalls.TRANSPARENT;
                    long defaultColor = ComposeCalls.UNSPECIFIED;
                    // Starts from the default text field colors for the current scheme and
                    // selection colors. The two container values, one null and two transparent
                    // entries are the only arguments that are not UNSPECIFIED.
                    TextFieldColors colors = ComposeJava.copyColors(defaults.defaultTextFieldColors$material3(MaterialTheme.INSTANCE.getColorScheme(composer, 0), composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors())),
                            defaultColor, defaultColor, defaultColor, defaultColor, fieldColor, fieldColorCopy,
                            defaultColor, defaultColor, defaultColor, defaultColor, null, indicatorColor, indicatorColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor
                    );
                    KeyboardOptions keyboardOptions = ComposeJava.goKeyboard();
                    Context context = (Context) firstArg;
                    // Both callbacks are keyed on the context instance alone. textState is
                    // captured when they are created.
                    boolean contextChanged = composer.changedInstance(context);
                    Object doneValue = composer.rememberedValue();
                    if (contextChanged || doneValue == Composer.Companion.getEmpty()) {
                        // Kind 0 of LinkFieldLambda becomes the second KeyboardActions slot.
                        doneValue = new LinkFieldLambda(textState,
                                context, 0);
                        composer.updateRememberedValue(doneValue);
                    }
                    final Function1 onDone = (Function1) doneValue;
                    KeyboardActions keyboardActions = new KeyboardActions(null, onDone, null, null, null, null);
                    boolean contextChangedAgain = composer.changedInstance(context);
                    Object changeValue = composer.rememberedValue();
                    if (contextChangedAgain || changeValue == Composer.Companion.getEmpty()) {
                        // Kind 1 of LinkFieldLambda is passed as the value-change callback of the
                        // field.
                        changeValue = new LinkFieldLambda(textState,
                            context, 1);
                        composer.updateRememberedValue(changeValue);
                    }
                    // Shows textState's current string. Edits come back through the kind 1
                    // callback, and the keyboard action through the kind 0 one.
                    ComposeBridge.textField(
                            value,
                            (Function1) changeValue,
                            fillWidth,
                            false,
                            null,
                            LinkFieldSingletons.label,
                            LinkFieldSingletons.placeholder,
                            ComposableLambdaKt.rememberComposableLambda(1201555353, true, SegueScreensKt.linkFieldTrailing(
                                context, textState), composer, 54),
                            null,
                            keyboardOptions,
                            keyboardActions,
                            true,
                            0,
                            0,
                            spec,
                            colors,
                            composer,
                            918552960
                    );
                    float gap = 8;
                    // Start padding uses the same 8-unit gap as the spacer between icon and
                    // caption; the top padding is 12.
                    Modifier rowModifier = ComposeCalls.padding(companion, gap, 12, 0.0f, 0.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    // The key hash, locals and materialized modifier are gathered before the node
                    // is opened, so they describe this position.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The icon, spacer and caption below form this row's content, so they must
                    // stay before composer.endNode().
                    composer.startReusableNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the four set calls below update it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    boolean isSpotify;
                    Set set = (Set) thirdArg;
                    // A null set counts as not containing the host, so the info icon and the
                    // "Songs" caption are used.
                    if (set != null && set.contains("open.spotify.com")) {
                        isSpotify = true;
                    } else {
                        isSpotify = false;
                    }
                    ImageVector icon;
                    if (isSpotify) {
                        icon = SegueScreensKt.getCheckCircleIcon();
                    } else {
                        icon = infoIcon;
                        if (icon == null) {
                            // Builds the info icon once and caches it
                            ImageVector.Builder iconBuilder = ComposeBridge.vectorBuilder(
                                    "Rounded.Info",
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    0L,
                                    0,
                                    false,
                                    96
                            );
                            long fillColor = ComposeCalls.BLACK;
                            SolidColor brush = ComposeCalls.solid(fillColor);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            path.moveTo(12.0f, 17.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            path.verticalLineToRelative(-4.0f);
                            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                            path.verticalLineToRelative(4.0f);
                            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            path.close();
                            path.moveTo(13.0f, 9.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.lineTo(11.0f, 7.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.close();
                            ComposeCalls.addPath(iconBuilder, path.getNodes(), brush);
                            icon = iconBuilder.build();
                            // Stored in the static field so every instance shares one built
                            // vector.
                            infoIcon = icon;
                        }
                    }
                    long iconTint = ComposeJava.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                    // The icon is 18 units and tinted with the scheme's primary color.
                    ComposeCalls.icon(icon, null, ComposeCalls.size(companion, 18), iconTint, composer, 432, 0);
                    SpacerKt.Spacer(ComposeCalls.width(gap), composer, 0);
                    final Settings settings = (Settings) fourthArg;
                    String caption;
                    if (isSpotify) {
                        // With a target label of L the caption reads "Music links open in L";
                        // otherwise it reads "Songs open in L".
                        caption = "Music links open in " + settings.target.label;
                    } else {
                        caption = "Songs open in " + settings.target.label;
                    }
                    TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                    ComposeCalls.text(caption, null, ComposeJava.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // Closes the row opened by startReusableNode, after the icon, spacer and
                    // caption.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) p2;
                // Skips the whole section unless shouldExecute approves, using bits 0 and 4 of the
                // passed int.
                if (composer.shouldExecute((((Integer) p3).intValue() & 0x11) != 16, ((Integer) p3).intValue() & 1)) {
                    ComposeComponents.SectionText("Links", null, composer, 6);
                    Set set = (Set) firstArg;
                    // Number of known music hosts among the handled links
                    int musicLinkCount;
                    // Counts the set entries that LinkOpener.musicHosts also contains. For
                    // example, a set {a, b, c} in which a and c are music hosts gives 2. A null or
                    // empty set gives 0.
                    if (set != null) {
                        Iterable iterable = (Iterable) set;
                        // An empty collection takes the shortcut to 0 without iterating.
                        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                            musicLinkCount = 0;
                            for (String host : (Iterable<String>) iterable) {
                                // The increment runs only for matching hosts. Wrapping past
                                // Integer.MAX_VALUE to a negative value throws
                                // ArithmeticException.
                                if (LinkOpener.musicHosts.contains(host) && ++musicLinkCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        } else {
                            musicLinkCount = 0;
                        }
                    } else {
                        musicLinkCount = 0;
                    }
                    Context context = (Context) secondArg;
                    // The count and the context go to LinkCountLambda with kind 2, which becomes
                    // the first row.
                    ComposableLambda countRow = ComposableLambdaKt.rememberComposableLambda(-909436793, true, new LinkCountLambda(
                        musicLinkCount, 2, context), composer, 54);
                    ComposableLambda contextRow = ComposableLambdaKt.rememberComposableLambda(-251053914, true, new LinkContextLambda(
                            context, 1), composer, 54);
                    final SegueStore store = (SegueStore) thirdArg;
                    final Settings settings = (Settings) fourthArg;
                    // Store and settings are captured by the third row through LinkSettingsLambda
                    // kind 4.
                    ComposableLambda settingsRow = ComposableLambdaKt.rememberComposableLambda(407328965, true, new LinkSettingsLambda(store, settings, 4), composer, 54);
                    // The three rows are laid out in order with a spacing of 6.
                    ComposeComponents.SpacedColumn(6, 0L, composer, CollectionsKt
                            .listOf(new Function2[]{countRow, contextRow, settingsRow}), null);
                    // modifier is still Modifier.Companion here, so this adds a plain 32-unit gap after the
                    // column.
                    SpacerKt.Spacer(ComposeCalls.height(modifier, 32), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The scope is checked with composer.changed below, so it feeds the bits that
                // control skipping.
                final material3.ListItemScopeStandIn scope = (material3.ListItemScopeStandIn) p1;
                final Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // When bits 1 and 2 are both clear, they are filled from composer.changed(scope): 4 if
                // it returns true, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // Runs unless the masked bits equal 18, which needs bit 1 set and bits 0 and 4
                // clear.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    final Integer zero = 0;
                    // The label comes from calling firstArg with the composer and 0, which happens
                    // before the blank check.
                    final String label = (String) ((Function2) firstArg).invoke(composer, zero);
                    // A label accepted by isBlank leads to a call of throwIllegalArgumentException with the
                    // blank-label message before any content is emitted.
                    if (StringsKt.isBlank(label)) {
                        InlineClassHelperKt.throwIllegalArgumentException("Label must not be blank");
                    }
                    final ComposableLambdaImpl content = material3.ListItemContent.itemContent;
                    Boolean bool = Boolean.TRUE;
                    // Moves bits 1 to 3 of the int into bits 10 to 12. For example, 4 shifted by 9
                    // is 2048, and after the 0x1C00 mask it stays 2048.
                    Integer integer = intValue << 9 & 0x1C00;
                    final Function0 action = (Function0) fourthArg;
                    // Passes the label, TRUE, the scope, thirdArg and the action, plus the
                    // composer and the shifted bits.
                    content.invoke(label, bool, scope, (Function3) thirdArg, action, composer, integer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order matches the field order, with kind last.
     */
    public LinksSectionLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Typed form that fixes kind at 4, so invoke takes the default branch.
     */
    public LinksSectionLambda(Function2 firstArg, material3.ListScopeStandIn secondArg, Function3 thirdArg, Function0 fourthArg) {
        kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
