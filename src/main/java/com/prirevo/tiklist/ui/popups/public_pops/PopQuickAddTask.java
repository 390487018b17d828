/*
 * Shows a dialog at the bottom of the screen with a text field for adding a task by title alone,
 * plus a button that opens the full task editor. Submitting trims the title and rejects it when
 * empty. It then sets the task's parent to the given list, or to one picked in a list-selection
 * dialog when no list was given. The task is saved unless the list is at the free item limit and
 * no valid license is held. The field is cleared after each submit and on dismiss, so the dialog
 * can take several tasks in a row.
 */
package com.prirevo.tiklist.ui.popups.public_pops;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopQuickAddTaskBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.frgments.ListsFrg;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_utils.X_Utils;

public class PopQuickAddTask extends Dialog {
	private PopQuickAddTaskBinding binding;
	
	/**
	 * Only this constructor calls init. list may be null, in which case the user picks one, and
	 * dueDate may be null, meaning no due date.
	 */
	public PopQuickAddTask(@NonNull Context context, List list, Long dueDate) {
		super(context, R.style.Dialog);
		init(context, list, dueDate);
	}
	
	public PopQuickAddTask(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}
	
	protected PopQuickAddTask(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	private void init(Context context, List list, Long dueDate) {
		binding = PopQuickAddTaskBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height to fit the content.
		getWindow().setLayout(-1, -2);
		binding.popQuickAddTaskEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
		binding.popQuickAddTaskEt.setRawInputType(InputType.TYPE_CLASS_TEXT);
		// Returning true consumes every editor action, not only Done.
		binding.popQuickAddTaskEt.setOnEditorActionListener((v, actionId, event) -> {
			// When the user hit the 'done' button
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				binding.popQuickAddTaskSubmitContainer.callOnClick();
			}
			return true;
		});
		// Focus plus SOFT_INPUT_STATE_VISIBLE opens the keyboard when the dialog shows.
		binding.popQuickAddTaskEt.requestFocus();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		// Passes the untrimmed title to PopAddTask along with dueDate. The context must be a
		// MainAct, because it is cast to reach the fragment manager.
		binding.popQuickAddTaskMenuBtn.setOnClickListener(v -> {
			Item item = new Item();
			item.setTitle(binding.popQuickAddTaskEt.getText().toString());
			if (list == null) { //get list first
				ListsFrg.selectListDialog(context, list2 -> {
					item.setParent(list2);
					PopAddTask addTask = new PopAddTask(context, list2, item, false, dueDate, null);
					addTask.show(((MainAct) context).getSupportFragmentManager(), "PopAddTask");
					dismiss();
				}).show(); //call select list dialog
				return;
			}
			
			PopAddTask addTask = new PopAddTask(context, list, item, false, dueDate, null);
			addTask.show(((MainAct) context).getSupportFragmentManager(), "PopAddTask");
			dismiss();
		});
		
		binding.popQuickAddTaskSubmitContainer.setOnClickListener(v -> {
			String title = binding.popQuickAddTaskEt.getText().toString().trim();
			
			//alert message when it's empty
			if (title.equals("")) {
				// Clears input that was only whitespace before showing the toast.
				binding.popQuickAddTaskEt.setText("");
				X_Utils.customToast(context, context.getString(R.string.title_is_not_empty), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.BOTTOM);
				return;
			}
			Item item = new Item();
			item.setTitle(title);
			if (dueDate != null) {
				item.setDueDate(dueDate);
			}
			if (list == null) { //get list first
				// The item is saved later, from the selection callback, once a list is picked.
				ListsFrg.selectListDialog(context, list2 -> {
					item.setParent(list2);
					saveItem(context, item);
				}).show(); //call select list dialog
			} else {
				item.setParent(list);
				saveItem(context, item);
			}
			// Cleared right away, even before list selection ends; the item already holds the
			// title.
			binding.popQuickAddTaskEt.setText("");
		});
		
		getWindow().getAttributes().gravity = Gravity.BOTTOM;
		setOnDismissListener(dialog -> binding.popQuickAddTaskEt.setText(""));
	}
	
	/**
	 * The license is checked only when the list already holds at least the free limit of primary
	 * children; below the limit the item is saved with no check. When the license is invalid, the
	 * payment screen opens and the item is not saved.
	 */
	private void saveItem(Context context, Item item) {
		//get max items in list based on license
		boolean isLicenseValid = item.getParent().getPrimaryChildrenCount() >= context.getResources().getInteger(R.integer.free_version_max_item_in_list) ? License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION) : true;
		
		if (!isLicenseValid) { //license is invalid
			TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, null);
		} else {
			Item.insertOrUpdate(item, true);
		}
	}
}
