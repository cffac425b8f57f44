// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.internal.widget;

public final class AspectImageView {
    private AspectImageView() {
    }

    public enum Scale {
        NO_SCALE, FIT, FILL, STRETCH
    }
}
