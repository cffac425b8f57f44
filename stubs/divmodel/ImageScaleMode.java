// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
// DivKit's image scale of the div model (com.yandex.div2.DivImageScale), under the name the code uses.
package divmodel;

public enum ImageScaleMode {
    FILL, NO_SCALE, FIT, STRETCH
}
