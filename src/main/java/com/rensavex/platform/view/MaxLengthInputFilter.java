/*
 * Limits a text field to maxLength chars by trimming each insertion to the room left, without
 * splitting a surrogate pair.
 */
package com.rensavex.platform.view;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthInputFilter implements InputFilter
{
	private int maxLength;

	/**
	 * @param max 最大长度
	 */
	public MaxLengthInputFilter(int max)
	{
		this.maxLength = max;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend)
	{
		// 剩余可输入的长度
		int keep = this.maxLength - (dest.length() - (dend - dstart));
		CharSequence returnSource;
		if (keep <= 0)
		{
			returnSource = "";
		}else if (keep >= end - start){
			returnSource = null;
		}else {
			// Example: with max 10, 8 chars kept and "abcd" pasted, keep is 2 and "ab" is
			// returned. If the second char were a high surrogate, only "a" would be returned.
			keep += start;
			if (Character.isHighSurrogate(source.charAt(keep -1))) {
				--keep;
				if (keep == start) {
					returnSource = "";
				}else{
					returnSource = source.subSequence(start, keep);
				}
			}else {
				returnSource = source.subSequence(start, keep);
			}
		}
		
		return returnSource;
	}
}
