package io

import qr.barcode.scanner.activity.ResultActivity

/**
 * The result screen that a colour picked in ColorPickerDialog recolours.
 */
class ColorPickedCallback(@JvmField val activity: ResultActivity)
