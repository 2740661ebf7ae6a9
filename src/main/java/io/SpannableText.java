/*
 * Abstract base that declares Spannable and adds no members of its own.
 */
package io;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {
}
