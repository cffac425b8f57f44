// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.offline;

public enum MediaDownloadType { VIDEO, AUDIO, TEXT }
