package com.calridex.microkernel.ui.dialog;

/**
 * The plain confirm/cancel dialog (title, message, two buttons) in its original form: CommonDialog
 * as its Builder configures it, under its own name and listener type.
 */
public class OriginCommonDialog extends CommonDialog {

    public interface OnDialogButtonClickListener extends CommonDialog.OnDialogButtonClickListener {
    }

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new OriginCommonDialog();
        }
    }
}
