// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The bridge that hands player events to JW's analytics; the stand-in sends no analytics.
package com.jwplayer.core.provider;

public class AnalyticsBridge {
}
