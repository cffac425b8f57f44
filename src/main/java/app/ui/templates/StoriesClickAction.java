/*
 * Click action that opens stories: it hands CommonKt.handleClickItem the stories' external value
 * plus a StoryScreenParams built from the whole storyList and the captured index.
 */
package app.ui.templates;

import com.brivotor.core.domain.cellmodel.ClickItemData;
import com.brivotor.core.domain.model.Stories;
import com.brivotor.core.domain.model.StoryScreenParams;
import com.brivotor.core.util.CommonKt;

import java.util.ArrayList;

public final class StoriesClickAction implements zu.a_2 {
    public final int index;
    public final ArrayList storyList;
    public final Stories stories;

    public StoriesClickAction(Stories stories, ArrayList storyList, int index) {
        this.stories = stories;
        this.storyList = storyList;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // index is not checked against storyList here, e.g. index 2 with a list of size 2 is
        // passed on unchanged.
        CommonKt.handleClickItem(new ClickItemData("", this.stories.getExternal(), null, false, false, null, null, new StoryScreenParams(this.storyList, this.index), false));
        return lu.f0_2.a;
    }
}
