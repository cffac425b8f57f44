// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
// DivKit's video scale of the div model (com.yandex.div2.DivVideoScale), under the name the code uses.
package divmodel;

public enum VideoScaleMode {
    FILL, NO_SCALE, FIT
}
