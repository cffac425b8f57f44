package app.menu2

// Closes the menu shortly after a grid item was picked.
suspend fun leftMenuGridItemCoroutine(state: AnchoredState) {
    // The 50L here is the wait that makes the close come shortly after the pick.
    lv.o0_2.b(50L)
    state.emitValue(SheetValue.Closed)
}
