/*
 * Stand-in for the iFlytek MSC speech engine's synthesis result (com.iflytek.cloud, not served):
 * the type ResultListener.onResult receives. The engine is not here, so none is ever made.
 */
package com.iflytek.cloud;

public class SynthesisResult {
}
