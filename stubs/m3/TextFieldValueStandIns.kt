// Stand-ins: m3.e0_2 and m3.o_2 stand for two internal value classes of Compose UI 1.9.4's text input that a text
// field request (app.compat.b1_2) carries. Nothing builds them.
package m3

abstract class e0_2

abstract class o_2
