// Stand-in for Compose UI's FocusManager under the shortened name focus.FocusController: it is the real interface.
package focus;

public interface FocusController extends androidx.compose.ui.focus.FocusManager {
}
