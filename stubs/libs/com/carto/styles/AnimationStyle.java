// Stand-in for the map SDK's styles library, which no registry serves here: a marker's animation; the stand-in map draws markers without animation, so it holds nothing.
package com.carto.styles;

public class AnimationStyle {
    AnimationStyle() {
    }
}
