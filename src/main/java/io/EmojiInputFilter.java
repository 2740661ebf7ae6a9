/*
 * Input filter that runs typed or pasted text through EmojiCompat once it has loaded; while
 * loading, it registers a lazily created callback for the text view and returns the text
 * untouched.
 */
package io;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * InputFilter which runs new text through emoji processing, or registers a
 * callback for the text view while processing is not yet available.
 */
public final class EmojiInputFilter implements InputFilter {

	public final TextView textView;

	/**
	 * Created on the first filter call that finds EmojiCompat not yet loaded, then reused for
	 * later registrations.
	 */
	public FilterInitCallback watcher;

	public EmojiInputFilter(TextView textView) {
		this.textView = textView;
	}

	@Override
	public final CharSequence filter(CharSequence sequence, int start, int end, Spanned dest, int dstart, int dend) {
		final TextView tv = this.textView;
		if (tv.isInEditMode()) {
			return sequence;
		}

		final int loadState = EmojiCompat.get().getLoadState();
		final CharSequence result;
		// EmojiCompat load state 1 is LOAD_STATE_SUCCEEDED; 0 (loading) and 3 (default) wait on
		// init; 2 (failed) falls through with the text unchanged.
		if (loadState == 1) {
			if (dend == 0 && dstart == 0 && dest.length() == 0 && sequence == tv.getText()
					|| sequence == null) {
				result = sequence;
			} else {
				final CharSequence cs =
						(start != 0 || end != sequence.length())
								? sequence.subSequence(start, end)
								: sequence;
				result = EmojiCompat.get().process(cs, 0, cs.length());
			}
		} else if (loadState == 0 || loadState == 3) {
			final EmojiCompat emojiSupport = EmojiCompat.get();
			if (watcher == null)
				watcher = new FilterInitCallback(tv, this);
			emojiSupport.registerInitCallback(watcher);
			result = sequence;
		} else {
			result = sequence;
		}
		return result;
	}

}
