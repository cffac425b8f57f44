// Stand-in for DivKit's input view under the renamed name the app's Kotlin code uses: the same view as
// com.yandex.div.core.view2.divs.widgets.DivInputView.
package divwidgets

typealias InputFieldView = com.yandex.div.core.view2.divs.widgets.DivInputView
