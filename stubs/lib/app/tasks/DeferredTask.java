// Stand-in for the loading Runnable of emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (a private lambda; HolderAdapter.load posts it).
package app.tasks;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask implements Runnable {
    public DeferredTask(Object loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
