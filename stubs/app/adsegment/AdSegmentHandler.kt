// Stand-in: the Daion player SDK's ad-segment handler (the stand-in SDK inserts no ad segments).
package app.adsegment

class AdSegmentHandler
