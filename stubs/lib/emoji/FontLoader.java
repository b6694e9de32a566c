// Stand-in for the private FontRequestEmojiCompatConfig.FontRequestMetadataLoader of emoji2 (TaskRunner's default case).
package emoji;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Abstract here, whereas emoji2's concrete loader fetches fonts through its helper.
 */
public abstract class FontLoader {
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public FontRequestEmojiCompatConfig.FontProviderHelper searchUtils;
    public Context context;

    public abstract FontsContractCompat.FontInfo fetchFonts();

    public abstract void complete();
}
