package links;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.link.MediaLinkParser;
import app.link.MusicLink;
import app.search.SearchUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home link field's handlers: id 0 runs on the keyboard's Done and converts the typed link (its first
 * music link, else the text as typed) through ConvertActivity, then empties the field; id 1 takes the typed text.
 */
public final class LinkFieldLambda implements Function1 {

    public final MutableState text;
    public final Context context;
    public final int id;

    public LinkFieldLambda(MutableState text, Context context, int id) {
        this.text = text;
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.id != 0) {
            this.text.setValue((String) value);
            return Unit.INSTANCE;
        }
        String typed = ((String) this.text.getValue()).trim();
        if (typed.isEmpty()) {
            return Unit.INSTANCE;
        }
        MusicLink link = MediaLinkParser.parseFirstLink(typed);
        this.context.startActivity(SearchUtils.createShareIntent(this.context, link != null ? link.url : typed));
        this.text.setValue("");
        return Unit.INSTANCE;
    }
}
