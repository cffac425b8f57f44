/*
 * Groups paired forward and backward functions into shared named constants, each function a
 * kind-selected object.
 */
package app.animation

import app.compat.AppScaffoldEffect
import app.compat.FromVectorMapping
import app.compat.ToVectorMapping

object Converters {
    val SizeConverter = FunctionPair(
        ConverterOne(0),
        ValueMapper(2)
    )

    val RectConverter = FunctionPair(
        ConverterThree(1),
        ConverterFour(0)
    )

    val OffsetConverter = FunctionPair(
        ToVectorMapping(1),
        FromVectorMapping(1)
    )

    val PaddingConverter = FunctionPair(
        ValueMapper(1),
        ConverterFive(0)
    )

    val BorderConverter = FunctionPair(
        ConverterSix(0),
        ConverterSeven(0)
    )

    /**
     * The backward function here packs a Vector2D into an Offset, as kind 0 of MappingFunction
     * shows.
     */
    val ShapeConverter = FunctionPair(
        AppScaffoldEffect(2),
        MappingFunction(0)
    )

    /**
     * The forward function here unpacks an IntOffset into a Vector2D, as kind 0 of
     * ConverterFunction shows.
     */
    val ColorConverter = FunctionPair(
        ConverterFunction(0),
        ConverterOne(1)
    )

    val FontConverter = FunctionPair(
        ConverterThree(2),
        ConverterFour(1)
    )

    val TextConverter = FunctionPair(
        ToVectorMapping(2),
        FromVectorMapping(2)
    )
}
