// Stand-in for foundation's text-field helpers app/links/PageContentLambda calls: min/max lines check (validateMinMaxLines) and the visual transformation with validation (filterWithValidation).
package foundation;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class FieldTransforms {
    public static void validateMinMaxLines(int minLines, int maxLines) {
    }

    public static TransformedText filterWithValidation(VisualTransformation transformation, AnnotatedString text) {
        return transformation.filter(text);
    }
}
