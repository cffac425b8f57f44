// Stand-in: a_2 is Compose foundation's LazyItemScopeImpl (internal in foundation 1.9.4), the item scope a lazy
// list's item provider hands its items; a placeholder, since the served library keeps it internal.
package androidx.compose.foundation.lazy

class a_2
