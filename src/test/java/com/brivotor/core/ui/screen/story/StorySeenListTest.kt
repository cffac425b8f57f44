package com.brivotor.core.ui.screen.story

import app.ui.templates.isFullySeen
import com.brivotor.core.domain.model.Stories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stories' seen list (J14): a shown story is kept once under its person, who counts as seen once all are. */
@RunWith(RobolectricTestRunner::class)
class StorySeenListTest {

    @Test
    fun aStoryIsKeptOnceAndItsPersonIsSeenWhenAllTheirStoriesAre() {
        val helper = StoryPrefHelper()
        val cup = Stories(name = "Cup final", stories = listOf(Stories.Story(external = "news://1003"), Stories.Story(external = "news://1004")))
        val other = Stories(name = "Election", stories = listOf(Stories.Story(external = "news://1003")))
        helper.markAsSeen(cup, cup.stories[0])
        helper.markAsSeen(cup, cup.stories[0])
        assertEquals(listOf("news://1003"), helper.loadStories().single().stories)
        assertFalse(isFullySeen(cup, helper.loadStories()))
        assertFalse(isFullySeen(other, helper.loadStories()))

        helper.markAsSeen(cup, cup.stories[1])
        assertTrue(isFullySeen(cup, helper.loadStories()))
        // A seen story that has since gone from the person's list leaves them seen.
        assertTrue(isFullySeen(Stories(name = "Cup final", stories = listOf(cup.stories[1])), helper.loadStories()))
    }
}
