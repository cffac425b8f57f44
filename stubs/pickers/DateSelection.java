// Stand-in for material3's DatePickerState under the shortened name pickers.DateSelection: it is the real interface.
package pickers;

public interface DateSelection extends androidx.compose.material3.DatePickerState {
}
