// Stand-in for foundation's text-field helpers app/links/PageContentLambda calls: min/max lines check (v) and the visual transformation with validation (l).
package foundation;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class FieldTransforms {
    public static void v(int minLines, int maxLines) {
    }

    public static TransformedText l(VisualTransformation transformation, AnnotatedString text) {
        return transformation.filter(text);
    }
}
