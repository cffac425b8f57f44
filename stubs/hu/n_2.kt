// Stands for dev.chrisbanes.snapper.SnapperLayoutInfo (Snapper 0.3.0), the layout info a snapIndex
// function gets first.
@file:OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)

package hu

typealias n_2 = dev.chrisbanes.snapper.SnapperLayoutInfo
