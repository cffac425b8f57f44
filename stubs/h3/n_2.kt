// Stand-in: h3.n_2 stands for androidx.compose.ui.text.MultiParagraphIntrinsics (Compose UI 1.9.4).
package h3

typealias n_2 = androidx.compose.ui.text.MultiParagraphIntrinsics
