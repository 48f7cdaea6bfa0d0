// Stand-in for the EditCard library, which no registry serves here: an EditText for card numbers that groups the digits in fours.
package morxander.editcard;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike the EditCard library, which also shows an icon for the detected card type, this stub only
 * regroups the digits and shows no icon.
 */
public class EditCard extends AppCompatEditText {
    public EditCard(Context context) {
        super(context);
        addTextChangedListener(new Grouper());
    }

    public EditCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new Grouper());
    }

    public EditCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new Grouper());
    }

    private static class Grouper implements TextWatcher {
        private boolean editing;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editing) {
                return;
            }
            StringBuilder grouped = new StringBuilder();
            int digits = 0;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (Character.isDigit(c)) {
                    if (digits > 0 && digits % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(c);
                    digits++;
                }
            }
            if (!grouped.toString().contentEquals(s)) {
                editing = true;
                s.replace(0, s.length(), grouped);
                editing = false;
            }
        }
    }
}
