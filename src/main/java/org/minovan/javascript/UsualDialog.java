/*
 * Builds a title-less message dialog from the dialog_usual layout. The Builder creates the dialog
 * at once, and each setter writes straight into that dialog's views. build returns the same
 * dialog, which shown() displays and returns. Button clicks run only the caller's listener,
 * because this class never dismisses the dialog itself.
 */
package org.minovan.javascript;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.layabox.game.R;

/**
 * Message dialog with a title, a message, a confirm and a cancel button.
 */
public class UsualDialog extends Dialog {

	public interface onConfirmClickListener {
		void onClick(View v);
	}

	public interface onCancelClickListener {
		void onClick(View v);
	}

	/**
	 * requestWindowFeature has to come before setContentView; Android throws at runtime if the
	 * order is reversed.
	 */
	private UsualDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_usual);
	}

	/**
	 * A static factory named like the nested class, so callers write UsualDialog.Builder(context)
	 * with no new.
	 */
	public static Builder Builder(Context context) {
		return new Builder(context);
	}

	public UsualDialog shown() {
		show();
		return this;
	}

	public static class Builder {
		private final UsualDialog mDialog;

		/**
		 * The dialog and its views exist from the start, so setters can run in any order, and
		 * calling one twice overwrites the earlier text or listener.
		 */
		private Builder(Context context) {
			mDialog = new UsualDialog(context);
		}

		public Builder setTitle(String title) {
			((TextView) mDialog.findViewById(R.id.usual_title)).setText(title);
			return this;
		}

		public Builder setMessage(String message) {
			((TextView) mDialog.findViewById(R.id.usual_message)).setText(message);
			return this;
		}

		public Builder setOnConfirmClickListener(String text, onConfirmClickListener listener) {
			// The method reference is taken at this point, so a null listener throws
			// NullPointerException here and not at click time.
			return setButton(R.id.usual_confirm, text, listener::onClick);
		}

		public Builder setOnCancelClickListener(String text, onCancelClickListener listener) {
			return setButton(R.id.usual_cancel, text, listener::onClick);
		}

		private Builder setButton(int id, String text, View.OnClickListener listener) {
			Button button = mDialog.findViewById(id);
			button.setText(text);
			button.setOnClickListener(listener);
			return this;
		}

		public UsualDialog build() {
			return mDialog;
		}
	}
}
