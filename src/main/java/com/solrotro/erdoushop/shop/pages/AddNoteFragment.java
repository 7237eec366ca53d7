/*
 * Collects one sales record from four inputs and a date label and saves it as a new NoteBook. The
 * title's right button runs saveNoteBook, which validates through checkInputFrom, derives the
 * commission from total and scale, writes the note with NoteBookManager.addNote, notifies the
 * finish listener and pops the page. The title's left button goes through BackClickListener, which
 * leaves at once when checkInputEmpty holds and otherwise shows the confirm dialog from
 * showDialog. Tapping the date label opens a picker whose listener, AddNoteDateSelectListener,
 * receives this fragment.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.NoteBook;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.remote.account.NoteBookManager;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.IdUtils;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

public class AddNoteFragment extends BaseFragment implements View.OnClickListener{
	private EditText etTotal;
	private EditText etItemNumber;
	private EditText etOrderNumber;
	private EditText etScale;

	/**
	 * Package-visible, unlike the inputs; initViews fills it with the current date and
	 * saveNoteBook reads its text back as the note date.
	 */
	TextView tvDate;
	public static final String ARG_KEY = "argument";
	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_add_note, null);
		etTotal = (EditText) rootView.findViewById(R.id.et_total);
		etItemNumber = (EditText) rootView.findViewById(R.id.et_itemnumber);
		etOrderNumber = (EditText) rootView.findViewById(R.id.et_ordernumber);
		etScale = (EditText)rootView.findViewById(R.id.et_scale);
		tvDate = (TextView)rootView.findViewById(R.id.tv_date);
		pageName = "2-4-1";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setNavtionBarTitle(1, "记账本", "保存", null);
		tvDate.setText(DateUtils.getCurrDate());
		// A tap on the title's left area goes through the empty-input check instead of popping the
		// page directly.
		rootView.findViewById(R.id.rl_title_lf).setOnClickListener(new BackClickListener(this));
	}

	@Override
	protected void setListener() {
		rootView.findViewById(R.id.tv_title_right).setOnClickListener(this);
		rootView.findViewById(R.id.tv_date).setOnClickListener(this);
	}
	private void showDatePicker(){
		TimePickerDialog timePicker=new TimePickerDialog(activity,"修改时间", true, false);
		timePicker.setClickCallBack(new AddNoteDateSelectListener(this));
		timePicker.show();
	}
	public void showDialog() {
		CustomAlertDialog backDialog = new CustomAlertDialog(getActivity())
				.builder().setMsg("您还没有保存，确定要返回吗？").setTitle("提示")
				.setView(null).setNegativeButton("取消", new CancelClickListener(this));
		backDialog.setPositiveButton("确定", new AddNoteConfirmBackListener(this));
		backDialog.show();
	}
	/**
	 * True only when all four inputs are empty strings; any text in one of them, even a single
	 * space, makes it false, and the date label is not checked.
	 */
	public boolean checkInputEmpty(){
		if(TextUtils.isEmpty(etTotal.getText().toString())&&TextUtils.isEmpty(etOrderNumber.getText().toString())
				&&TextUtils.isEmpty(etScale.getText().toString())&&TextUtils.isEmpty(etItemNumber.getText().toString())){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_title_right:
			saveNoteBook();
			AppLogReporter.getInstance().collentionTouch("241002");
			break;
		case R.id.tv_date:
			showDatePicker();
			break;
		default:
			break;
		}
	}
	public void saveNoteBook(){
		if(checkInputFrom()){
			NoteBook noteBook = new NoteBook();
			noteBook.total = etTotal.getText().toString();
			noteBook.scale = Double.parseDouble(etScale.getText().toString());
			// Example: total "200" and scale "0.05" give 200 × 0.05 = 10.0, which bigDecimalFormat
			// turns into the stored commission; total itself keeps the raw text, while this parse
			// uses the trimmed copy.
			noteBook.commission = NumberFormatUtils.bigDecimalFormat(Double.parseDouble(etTotal.getText().toString().trim())* noteBook.scale);
			noteBook.itemNumber = etItemNumber.getText().toString().trim();
			noteBook.orderNumber = etOrderNumber.getText().toString().trim();
			// The label holds either the text from DateUtils.getCurrDate or what
			// AddNoteDateSelectListener wrote, and both must parse here.
			noteBook.date = DateUtils.StringConvertDate(tvDate.getText().toString().trim());
			noteBook.userId = loginUser.user.id;
			// A fresh UUID on every call, so each successful save adds a separate record rather
			// than replacing one.
			noteBook.id =IdUtils.getUUID();
			NoteBookManager service = new NoteBookManager();
			service.addNote(noteBook);
			// The opener's finish listener is notified before the page is popped; NoteBookFragment
			// registers one when it opens this page.
			CallOnFinish(null);
			FragmentStackManager.popFragment(getActivity());
		}
	}
	/**
	 * Checks run in the order total, scale, order count, item count; the first failure shows its
	 * toast and returns false, so one message appears per tap. Counts must parse to at least 1,
	 * e.g. an order count of "0" stops at the minimum-1 toast.
	 */
	public boolean checkInputFrom(){
		if(TextUtils.isEmpty(etTotal.getText().toString())){
			UiUtils.showToast("销售总额不能为空");
			return false;
		}
		if(TextUtils.isEmpty(etScale.getText().toString())){
			UiUtils.showToast("提成比例不能为空");
			return false;
		}
		if(TextUtils.isEmpty(etOrderNumber.getText().toString())){
			UiUtils.showToast("销售单数不能为空");
			return false;
		}else if(Integer.parseInt(etOrderNumber.getText().toString())<1){
			UiUtils.showToast("销售单数最少为1");
			return false;
		}
		if(TextUtils.isEmpty(etItemNumber.getText().toString())){
			UiUtils.showToast("销售件数不能为空");
			return false;
		}else if(Integer.parseInt(etItemNumber.getText().toString())<1){
			UiUtils.showToast("销售件数最少为1");
			return false;
		}
		return true;
	}
}
