/*
 * Edit page for one NoteBook record, which is passed in the arguments under KEY_ARGUMENT. The
 * right title button's text also serves as the page state. It starts as "删除" and opens the delete
 * dialog. After any field change, SaveButtonWatcher turns it into "保存", and from then on it saves.
 * saveNoteBook builds a fresh NoteBook from the fields, derives commission from total times rate,
 * validates, updates the record through NoteBookManager, fires the finish callback and pops the
 * page. The package listener classes reach back into noteBook, rightTitleText and the dialog
 * methods.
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
import com.solrotro.erdoushop.shop.remote.account.NoteBookManager;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

public class NoteBookEditFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key under which the Serializable NoteBook to edit is stored.
     */
    public static final String KEY_ARGUMENT = "argument";

    private EditText totalInput;
    private EditText itemNumberInput;
    private EditText orderNumberInput;
    private EditText scaleInput;
    TextView dateText;
    NoteBook noteBook = null;

    /**
     * Its text decides what both this button and the back arrow do, so changing the "保存" literal
     * here means changing it in NoteBookBackListener and SaveButtonWatcher too.
     */
    TextView rightTitleText = null;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_add_note, null);

        totalInput = (EditText) rootView.findViewById(R.id.et_total);
        itemNumberInput = (EditText) rootView.findViewById(R.id.et_itemnumber);
        orderNumberInput = (EditText) rootView.findViewById(R.id.et_ordernumber);
        scaleInput = (EditText) rootView.findViewById(R.id.et_scale);
        dateText = (TextView) rootView.findViewById(R.id.tv_date);
        rightTitleText = (TextView) rootView.findViewById(R.id.tv_title_right);


        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(1, "记账本", "删除", null);
        rootView.findViewById(R.id.rl_title_lf).setOnClickListener(new NoteBookBackListener(this));

    }

    @Override
    protected void setListener() {
        // getArguments() must be non-null. A null record leaves the fields blank, but saveNoteBook
        // reads noteBook.id, so saving requires a record to have been passed.
        noteBook = (NoteBook) getArguments().getSerializable(KEY_ARGUMENT);
        if (noteBook != null) {
            totalInput.setText("" + noteBook.total);
            itemNumberInput.setText("" + noteBook.itemNumber);
            orderNumberInput.setText("" + noteBook.orderNumber);
            scaleInput.setText("" + noteBook.scale);

            if (noteBook.date != null) {
                dateText.setText(DateUtils.dateToString(noteBook.date));
            }
        }

        rootView.findViewById(R.id.tv_date).setOnClickListener(this);

        rootView.findViewById(R.id.tv_title_right).setOnClickListener(this);
        // The watchers are attached only after the fields are filled from the record, so loading
        // does not flip the button to "保存". Attaching them earlier would make every opened record
        // look edited.
        SaveButtonWatcher btnWatcher = new SaveButtonWatcher(this);
        totalInput.addTextChangedListener(btnWatcher);
        itemNumberInput.addTextChangedListener(btnWatcher);
        orderNumberInput.addTextChangedListener(btnWatcher);
        dateText.addTextChangedListener(btnWatcher);
        scaleInput.addTextChangedListener(btnWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.tv_title_right:
                if ("保存".equals(rightTitleText.getText().toString())) {
                    saveNoteBook();
                } else {
                    showDialog();
                    // The touch event is reported only on the delete path.
                    AppLogReporter.getInstance().collentionTouch("241001");
                }
                break;
            default:
                break;
        }
    }

    public void showDialog() {

        CustomAlertDialog builder = new CustomAlertDialog(getActivity()).builder()
                .setMsg("确定要删除这条记录吗？")
                .setTitle("提示")
                .setView(null).setNegativeButton("取消", new CancelDeleteListener(this));

        builder.setPositiveButton("确定", new ConfirmDeleteListener(this));
        builder.show();
    }

    public void showSaveDialog() {

        CustomAlertDialog builder = new CustomAlertDialog(getActivity()).builder()
                .setMsg("您还没有保存，确定要返回吗？")
                .setTitle("提示")
                .setView(null).setNegativeButton("取消", new CancelSaveListener(this));

        builder.setPositiveButton("确定", new ConfirmBackListener(this));
        builder.show();
    }

    public void saveNoteBook() {
        NoteBook note = new NoteBook();
        note.total = totalInput.getText().toString();
        try {
            // Example: a total of "100" and a rate of "0.5" pass 100 × 0.5 = 50.0 to
            // bigDecimalFormat for the commission.
            note.scale = Double.parseDouble(scaleInput.getText().toString());
            note.commission = NumberFormatUtils.bigDecimalFormat(Double.parseDouble(totalInput.getText().toString().trim()) * note.scale);
        } catch (NumberFormatException e) {
            // An empty or non-numeric total or rate: the toast names the total when it is empty, else the rate.
            UiUtils.showToast(TextUtils.isEmpty(note.total) ? "销售总额不能为空" : "提成比例不能为空");
            return;
        }
        note.itemNumber = itemNumberInput.getText().toString().trim();
        note.orderNumber = orderNumberInput.getText().toString().trim();
        // The date is not part of checkInputFrom, so whatever StringConvertDate returns for the
        // text is saved.
        note.date = DateUtils.StringConvertDate(dateText.getText().toString().trim());
        // Reusing the opened record's id makes the update replace that record instead of creating
        // another one.
        note.id = noteBook.id;
        note.userId = loginUser.user.id;
        // If a check fails, the toast is the only effect: nothing is stored and the page stays
        // open.
        if (checkInputFrom(note)) {
            NoteBookManager noteBookManager = new NoteBookManager();
            noteBookManager.updateNoteBook(note);
            // The finish callback runs before the pop and carries a null bundle.
            CallOnFinish(null);
            FragmentStackManager.popFragment(getActivity());
        }
    }

    private void showDatePicker() {
        TimePickerDialog picker = new TimePickerDialog(activity, "修改时间", true, false);
        // The chosen date is handled by DateSelectListener, which receives this fragment.
        picker.setClickCallBack(new DateSelectListener(this));
        picker.show();
    }

    /**
     * 检查输入数据的合法性
     */
    public boolean checkInputFrom(NoteBook note) {
        // Stops at the first empty field, in the order total, rate, order count and item count,
        // and shows a single toast for it.
        boolean flag = true;
        if (TextUtils.isEmpty(note.total)) {
            UiUtils.showToast("销售总额不能为空");
            flag = false;
        } else if (TextUtils.isEmpty(note.scale + "")) {
            UiUtils.showToast("提成比例不能为空");
            flag = false;
        } else if (TextUtils.isEmpty(note.orderNumber)) {
            UiUtils.showToast("订单数不能为空");
            flag = false;
        } else if (TextUtils.isEmpty(note.itemNumber)) {
            UiUtils.showToast("销售单件不能为空");
            flag = false;
        }

        return flag;
    }
}
