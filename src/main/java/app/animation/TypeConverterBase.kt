/*
 * Declares a generic interface that adds no members to m_2<T>.
 */
package app.animation

import app.animation.m_2

interface TypeConverterBase<T> : m_2<T>
