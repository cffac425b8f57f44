/*
 * Holds one static int identifier, read by the name loading.
 */
package app.di;

public final class StringIds {
    public static int loading = 2131886088;
}
