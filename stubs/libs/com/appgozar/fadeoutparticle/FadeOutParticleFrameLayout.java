// Stand-in for the FadeOutParticle library, which no registry serves here: a plain FrameLayout (no particle effect).
package com.appgozar.fadeoutparticle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadeOutParticleFrameLayout extends FrameLayout {
    public FadeOutParticleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
