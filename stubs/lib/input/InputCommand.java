// Stand-in for the private enum TextInputServiceAndroid.TextInputCommand of compose-ui (TaskRunner case 6).
package input;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
