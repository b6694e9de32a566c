// Stand-in for ui-text's TextFieldValue as app/links/PageContentLambda reads it: its text (a) and packed selection (b).
package foundation;

import androidx.compose.ui.text.AnnotatedString;

public class FieldValue {
    public AnnotatedString a;
    public long b;
}
