/*
 * Lists three outcomes: success, a parameter error or an internal error.
 */
package app.tracking;

public enum ResultCode {
    SUCCESS, PARAMS_ERROR, INTERNAL_ERROR
}
