// Stand-in for the PersianDatePicker library, which no registry serves here: what the picker dialog tells its caller.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
