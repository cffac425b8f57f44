// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The views over the player that ad measurement should not count as covering it.
package com.jwplayer.pub.api;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class FriendlyAdObstructions {
    private final List<View> list = new ArrayList<>();

    public void add(View view) {
        list.add(view);
    }

    public List<View> getList() {
        return new ArrayList<>(list);
    }
}
