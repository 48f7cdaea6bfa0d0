package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that types its current text out one character at a time once setCharacterDelay is
 * called. Setting a text from outside stops a typing still under way.
 */
public class Typewriter extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence typedText = "";
    private int index;
    private long delay;
    private boolean typing;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            typing = true;
            setText(typedText.subSequence(0, index++));
            typing = false;
            if (index <= typedText.length()) {
                handler.postDelayed(this, delay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Typewriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCharacterDelay(int millis) {
        CharSequence text = getText();
        setText("");
        typedText = text;
        index = 0;
        delay = millis;
        handler.postDelayed(characterAdder, delay);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The handler is still null while the superclass constructor sets the XML text.
        if (!typing && handler != null) {
            handler.removeCallbacks(characterAdder);
        }
        super.setText(text, type);
    }
}
