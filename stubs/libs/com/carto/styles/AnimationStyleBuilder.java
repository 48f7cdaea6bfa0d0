// Stand-in for the map SDK's styles library, which no registry serves here: builds an AnimationStyle; the stand-in map does not animate, so the settings are not kept.
package com.carto.styles;

public class AnimationStyleBuilder {
    public void setFadeAnimationType(AnimationType type) {
    }

    public void setSizeAnimationType(AnimationType type) {
    }

    public void setPhaseInDuration(float seconds) {
    }

    public void setPhaseOutDuration(float seconds) {
    }

    public AnimationStyle buildStyle() {
        return new AnimationStyle();
    }
}
