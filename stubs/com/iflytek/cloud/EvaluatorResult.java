/*
 * Stand-in for the iFlytek MSC speech engine's evaluation result (com.iflytek.cloud, not served):
 * the type EvaluatorListener.onResult receives. The engine is not here, so none is ever made.
 */
package com.iflytek.cloud;

public class EvaluatorResult {
}
