// Stand-in: eg.g_2 is Media3's DefaultTrackSelector (1.4.1) and h_2 its VideoTrackInfo, private in the real library;
// only the sorting comparators name them.
package eg

class g_2 private constructor() {
    class h_2
}
