// Stand-in: the Daion player SDK's description of the host player (site, player name, version).
package app.daioninfo

class PlayerInfo {
    var payload: String = ""
    var extra: String = ""
    var data: String = ""
}
