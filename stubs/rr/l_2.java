// Stand-in for DivKit's card view (com.yandex.div.core.view2.Div2View, shortened to rr.l_2): a plain frame that holds
// the card's data, its data tag and log id. The stand-in binds no card, so there is no list of views to reuse.
package rr;

import android.content.Context;
import android.widget.FrameLayout;

public class l_2 extends FrameLayout {
    /** A card's data tag; a is its id. */
    public static class Tag {
        public final String a;

        public Tag(String id) {
            this.a = id;
        }
    }

    private Object divData;
    private Tag dataTag = new Tag("");
    private String logId = "";

    public l_2(Context context) {
        super(context);
    }

    public Object getDivData() {
        return divData;
    }

    public void setData(Object divData, Tag dataTag, String logId) {
        this.divData = divData;
        this.dataTag = dataTag;
        this.logId = logId;
    }

    public Tag getDataTag() {
        return dataTag;
    }

    public String getLogId() {
        return logId;
    }

    public cs.e_2 getCurrentRebindReusableList$div_release() {
        return null;
    }
}
