package app.ui.templates

import org.junit.Assert.assertEquals
import org.junit.Test

class StreamIndexHelperTest {

    @Test
    fun anEmptyStreamListHasNoCurrentStream() {
        // A stream widget whose data holds an empty list: no stream starts before now, none is ahead.
        assertEquals(-2, StreamIndexHelper.findCurrentStreamIndex(emptyList()))
    }
}
