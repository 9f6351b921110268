/*
 * Stand-in for the sticker SDK's span of a face image in text (com.melink.bqmmsdk.span.face.FaceImageSpan; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. No face images are
 * served, so none is made.
 */
package com.melink.bqmmsdk.span.face;

public class FaceImageSpan {
}
