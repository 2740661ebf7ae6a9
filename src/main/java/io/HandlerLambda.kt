package io

import androidx.lifecycle.ViewModelProvider
import qr.barcode.scanner.camerax.anyscan.RecognitionHandler
import qr.barcode.scanner.camerax.anyscan.RecognitionViewModel

/**
 * Lazy initialisers of handlers, by kind: 16 gives the RecognitionViewModel of the handler's
 * fragment (created on first use, kept across configuration changes).
 */
class HandlerLambda(private val kind: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> ViewModelProvider((owner as RecognitionHandler).fragment)[RecognitionViewModel::class.java]
        else -> throw IllegalArgumentException("HandlerLambda kind $kind")
    }
}
