// Stand-in for the PersianDatePicker library, which no registry serves here: a dialog with year, month and day wheels of the Solar Hijri (Persian) calendar.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

public class PersianDatePickerDialog {
    // Farvardin, Ordibehesht, Khordad, Tir, Mordad, Shahrivar, Mehr, Aban, Azar, Dey, Bahman, Esfand
    private static final String[] MONTH_NAMES = {"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646", "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f", "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631", "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc", "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};
    private final Context context;
    private String positiveButton = "\u062a\u0627\u06cc\u06cc\u062f";
    private String negativeButton = "\u0627\u0646\u0635\u0631\u0627\u0641";
    private String todayButton = "\u0627\u0645\u0631\u0648\u0632";
    private boolean todayButtonVisible;
    private int minYear = 1300;
    private int maxYear;
    private PersianPickerDate initDate;
    private Integer actionTextColor;
    private Typeface typeface;
    private int titleType = 1;
    private boolean showInBottomSheet;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButton = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButton = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayButton = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initDate = new PersianPickerDate(year, month, day);
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /** 0 shows no title; any other type shows the chosen date as day, month name and year. */
    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    /** Shows the dialog at the bottom of the screen, full width. */
    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    private static PersianPickerDate today() {
        Calendar now = Calendar.getInstance();
        return PersianPickerDate.fromGregorian(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        PersianPickerDate today = today();
        PersianPickerDate start = initDate != null ? initDate : today;
        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear > 0 ? maxYear : today.getPersianYear());
        yearPicker.setWrapSelectorWheel(false);
        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, 0);
        if (typeface != null) {
            title.setTypeface(typeface);
        }

        Runnable update = () -> {
            dayPicker.setMaxValue(PersianPickerDate.daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            title.setText(dayPicker.getValue() + " " + MONTH_NAMES[monthPicker.getValue() - 1] + " " + yearPicker.getValue());
        };
        Runnable showToday = () -> {
            yearPicker.setValue(today.getPersianYear());
            monthPicker.setValue(today.getPersianMonth());
            update.run();
            dayPicker.setValue(today.getPersianDay());
            update.run();
        };
        yearPicker.setValue(Math.max(yearPicker.getMinValue(), Math.min(yearPicker.getMaxValue(), start.getPersianYear())));
        monthPicker.setValue(start.getPersianMonth());
        update.run();
        dayPicker.setValue(start.getPersianDay());
        update.run();
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> update.run();
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(yearPicker, wheelParams);
        wheels.addView(monthPicker, wheelParams);
        wheels.addView(dayPicker, wheelParams);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (titleType != 0) {
            content.addView(title);
        }
        content.addView(wheels);

        boolean[] selected = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(positiveButton, (dialog, which) -> {
                    selected[0] = true;
                    listener.onDateSelected(new PersianPickerDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
                })
                .setNegativeButton(negativeButton, null)
                .setOnDismissListener(dialog -> {
                    if (!selected[0]) {
                        listener.onDismissed();
                    }
                });
        if (todayButtonVisible) {
            builder.setNeutralButton(todayButton, null);
        }
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (showInBottomSheet && window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        if (showInBottomSheet && window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button == null) {
                continue;
            }
            if (typeface != null) {
                button.setTypeface(typeface);
            }
            if (actionTextColor != null) {
                button.setTextColor(actionTextColor);
            }
        }
        if (todayButtonVisible) {
            // Set after show so that the today button moves the wheels without closing the dialog.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> showToday.run());
        }
    }
}
