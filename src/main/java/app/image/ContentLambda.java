/*
 * Composable lambdas for the fixed parts of the update dialogs, plus the vector icons those
 * dialogs draw. invoke renders one part per kind. Each icon getter builds its ImageVector on the
 * first call and keeps it in a static field; UpdateHeader reads errorIcon and downloadIcon from
 * here. The info and error icons share circle() as their ground and bar() for their marks, and
 * build() turns any path into a 24 by 24 dp black-filled vector.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The fixed parts of the update dialogs, selected by kind: 0 and 1 the title and text of the
 * install-permission pre-prompt, 2 the "What's new" icon, 3 the pre-prompt's icon. The update
 * prompt's icons are built here as well.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {

    public final int kind;

    // Icons built on first use.
    static ImageVector info;
    static ImageVector shield;
    static ImageVector error;
    static ImageVector download;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When bits 0 and 1 of changed are 2 (nothing changed, no forced recomposition) and the
        // composer allows skipping, the group is skipped and the earlier output stays on screen.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any kind other than 0, 1 or 2 falls through to the shield icon.
        switch (kind) {
            case 0:
                // 6 is the Compose "static" state for the first parameter, since the text is a
                // literal. The 262142 mask sets the default bits from the modifier onward, so
                // text() applies its own defaults to them.
                ComposeCalls.text("Allow Segue to install updates", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 1:
                ComposeCalls.text("Android asks once before an app may install updates. Open settings, allow Segue, then come back to finish the update.",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 2:
                // 48 marks the null description, the second parameter, as static. Mask 8 lets tint
                // fall back to LocalContentColor.
                ComposeCalls.icon(infoIcon(), null, Modifier.Companion, 0L, composer, 48, 8);
                break;
            default:
                ComposeCalls.icon(shieldIcon(), null, Modifier.Companion, 0L, composer, 48, 8);
                break;
        }
        return Unit.INSTANCE;
    }

    /** A filled circle of radius 10 around (12, 12), the ground of the info and error icons. */
    static PathBuilder circle() {
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        // Each reflective curve mirrors the previous control point, so these three steps continue
        // from the left point (2,12) through the bottom (12,22) and the right (22,12) back to the
        // top.
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        return path;
    }

    /** A bar from x 11 to 13 between top and bottom, cut out of the circle. */
    static void bar(PathBuilder path, float top, float bottom) {
        // This rectangle winds opposite to circle(), so under the default nonzero fill it is left
        // unfilled inside the disc.
        path.moveTo(13.0F, bottom);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineTo(top);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(bottom);
        path.close();
    }

    static ImageVector build(String name, PathBuilder path) {
        // A 24-unit viewport on a 24 dp square maps path coordinates one to one onto dp. Icon then
        // draws the vector with its tint.
        ImageVector.Builder builder = ComposeCalls.vectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F);
        ComposeCalls.addPath(builder, path.getNodes(), ComposeCalls.solid(ComposeCalls.BLACK));
        return builder.build();
    }

    static ImageVector infoIcon() {
        // Built once and kept in the static field; later calls return the same ImageVector.
        if (info == null) {
            PathBuilder path = circle();
            // The stem runs from y 11 to 17 and the dot from 7 to 9, so the dot sits above the
            // stem. errorIcon reverses this: a stem from 7 to 13 above a dot from 15 to 17.
            bar(path, 11.0F, 17.0F);
            bar(path, 7.0F, 9.0F);
            info = build("Filled.Info", path);
        }
        return info;
    }

    static ImageVector errorIcon() {
        if (error == null) {
            PathBuilder path = circle();
            bar(path, 15.0F, 17.0F);
            bar(path, 7.0F, 13.0F);
            error = build("Filled.Error", path);
        }
        return error;
    }

    static ImageVector shieldIcon() {
        if (shield == null) {
            PathBuilder path = new PathBuilder();
            // From the apex (12,1) the outline runs down the left side to (3,11), curves to the
            // bottom point (12,23), rises to (21,11), and goes up the right edge back to the apex.
            path.moveTo(12.0F, 1.0F);
            path.lineTo(3.0F, 5.0F);
            path.verticalLineToRelative(6.0F);
            path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
            path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
            path.verticalLineTo(5.0F);
            path.lineToRelative(-9.0F, -4.0F);
            path.close();
            shield = build("Filled.Shield", path);
        }
        return shield;
    }

    static ImageVector downloadIcon() {
        if (download == null) {
            PathBuilder path = new PathBuilder();
            // The arrow runs from (19,9) in to x 15, up to y 3, across to x 9, down to y 9, out to
            // (5,9), then to the tip (12,16) and back.
            path.moveTo(19.0F, 9.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineTo(9.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineTo(5.0F);
            path.lineToRelative(7.0F, 7.0F);
            path.lineToRelative(7.0F, -7.0F);
            path.close();
            // A second subpath, the tray bar from (5,18) to (19,20).
            path.moveTo(5.0F, 18.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineTo(5.0F);
            path.close();
            download = build("Filled.Download", path);
        }
        return download;
    }
}
