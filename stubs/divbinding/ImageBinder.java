// Stand-in for DivKit's image binder (com.yandex.div.core.view2.divs, renamed divbinding.ImageBinder): the binder
// object the app's code takes; the stand-in images are plain views bound by the app's code.
package divbinding;

public class ImageBinder {
}
