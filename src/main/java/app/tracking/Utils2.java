/*
 * Declares an empty final class with no members.
 */
package app.tracking;

public final class Utils2 {
}
