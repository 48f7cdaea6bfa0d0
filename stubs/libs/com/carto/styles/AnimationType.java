// Stand-in for the map SDK's styles library, which no registry serves here: how a marker animates (the stand-in map does not animate).
package com.carto.styles;

public enum AnimationType {
    ANIMATION_TYPE_SMOOTHSTEP,
    ANIMATION_TYPE_SPRING
}
