// Stand-in: cv.b_2 is firebase-sessions' EventGDTLoggerInterface under its shortened name, which er.a_2 implements
// (its log method is er.a_2.j, sending a session event to the FIREBASE_APPQUALITY_SESSION transport). Nothing calls
// through this type, so it declares no members.
package cv

interface b_2
