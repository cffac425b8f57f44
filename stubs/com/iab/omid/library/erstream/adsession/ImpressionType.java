// Stand-in for the IAB Open Measurement SDK (partner build com.iab.omid.library.erstream), which no registry serves:
// only what the app calls. Sessions and their events stay in memory (AdSession.getEvents()); nothing is measured.
package com.iab.omid.library.erstream.adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER, DEFINED_BY_JAVASCRIPT, UNSPECIFIED
}
