package app.ui

import app.store.Settings

/**
 * A settings update for SegueStore.updateSettings: sets one switch to [on]. Kinds 0 to 2 are the settings
 * switches (YouTube fallback, clipboard, history), 3 picks open right away or a card, 4 dismisses the setup
 * banner. Every kind keeps setupDismissed except 4, which sets it.
 */
class ToggleEvent(private val kind: Int, private val on: Boolean) : (Settings) -> Settings {
    override fun invoke(s: Settings): Settings = when (kind) {
        0 -> Settings.copy(s, null, false, on, false, false, 59)
        1 -> Settings.copy(s, null, false, false, on, false, 55)
        2 -> Settings.copy(s, null, false, false, false, on, 47)
        3 -> Settings.copy(s, null, on, false, false, false, 61)
        else -> Settings.copy(s, null, false, false, false, false, 31)
    }
}
