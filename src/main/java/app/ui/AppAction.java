/*
 * Runs one of three App-bound actions chosen by id when invoked as a no-argument Kotlin function:
 * id 0 warms up the app's connections and returns Unit, id 1 builds a new SegueStore for the app,
 * and every other id builds a MusicLookup over the WebFetcher taken from the app's httpLazy
 * holder.
 */
package app.ui;

import com.solnora.segue.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.link.MusicLookup;
import app.link.WebFetcher;
import app.store.SegueStore;

public final class AppAction implements Function0 {

    public final int id;
    public final App app;

    public AppAction(App app, int id) {
        this.id = id;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        App app = this.app;
        switch (id) {
            case 0: {
                app.warmUpConnections();
                return Unit.INSTANCE;
            }
            case 1: {
                return new SegueStore(app);
            }
            default: {
                return new MusicLookup((WebFetcher) app.httpLazy.getValue());
            }
        }
    }
}
