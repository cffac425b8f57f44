// Stand-in: the Daion player SDK's app information sent with stream requests.
package daionui

class DaionAppInfo(val packageName: String)
