// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// Turns caption cue text into display text; the stand-in shows cue text as it comes.
package com.jwplayer.pub.api.media.captions;

public class CaptionTextConverter {
    public CharSequence convert(String text) {
        return text;
    }
}
