// Stand-in: r0.h1_2 stands for an internal class of Compose foundation 1.9.4's text selection that a text field
// request (app.compat.b1_2) carries. Nothing builds one.
package r0

abstract class h1_2
