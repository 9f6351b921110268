/*
 * Wraps a single public URL field for a question list.
 */
package com.calridex.microkernel.financial.model.api.wallet;

public class QuestionListUrl {

    public String url;
}
