// Stand-in for media3's VideoRendererEventListener.EventDispatcher as the app's copies read it: the player's listener
// that the video renderer's events go to (the real class keeps it private).
package playervideo

import app.validation.AudioPlayerOwner

class VideoEventDispatcher(@JvmField val listener: AudioPlayerOwner.EventListener?)
