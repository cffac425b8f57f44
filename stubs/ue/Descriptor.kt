// Stand-in for the descriptor type (an obfuscated library class under ue) that a merged validator's constructor takes
// and drops; no member of it is called.
package ue

class Descriptor private constructor()
