/*
 * Wraps a PlayerHost and turns an on/off flag for the player controls into a script run through
 * it.
 */
package player.controls;

import app.ads.PlayerHost;
import app.cellconfig.CellType;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerControls {
    public final PlayerHost player;

    public PlayerControls(PlayerHost player) {
        this.player = player;
    }

    // Sends the controls toggle to the web player as a JavaScript trigger call.
    public final void setControlsEnabled(boolean val) {
        boolean enabled = val;
        JSONObject controlProps = new JSONObject();
        try {
            controlProps.put("controls", enabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder("playerInstance.");
        // For val true the script reads playerInstance.trigger('controls', {"controls":true});
        // JSONObject supplies the braces and quotes.
        sb.append("trigger('controls', " + controlProps.toString() + ");");
        String controlAction = sb.toString();
        CellType[] cells = new CellType[0];
        // The CellType array passed last is empty.
        player.runScript(controlAction, true, cells);
    }
}
