// Stand-in for the class R8 renamed to aw.t1_2 that AdListener2 makes one of for each ad it is told about (the
// current ad and the queued ones); the listener reads no member of it.
package aw

class t1_2
